/*
 * Robolectric tests that build an AgreementView in two modes and check which of its first two
 * children is shown and what that child's text contains. Both tests go through shownText, which
 * sets the shared config.appname before the view is constructed.
 */
package com.galnovel.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galnovel2.config.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementViewTest
{

    /**
     * Builds the view in mode as a host does, checks that child shown alone is visible and scrolls,
     * and returns its text.
     */
    private String shownText(String mode, int shown){
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the constructor runs, because the mode-one text is checked for this name.
        config.appname = "TestApp";
        AgreementView view = new AgreementView(activity, mode);
        activity.setContentView(view);
        TextView text = (TextView) view.getChildAt(shown);
        assertEquals(View.VISIBLE, text.getVisibility());
        // 1 - shown picks the other child, so shown must be 0 or 1; with shown 1, child 0 must be
        // GONE.
        assertEquals(View.GONE, view.getChildAt(1 - shown).getVisibility());
        // A non-null movement method is taken as the sign that the text can scroll.
        assertNotNull(text.getMovementMethod());
        return text.getText().toString();
    }

    @Test
    public void modeOneShowsAgreementWithAppName(){
        String text = shownText("1", 0);
        assertTrue(text.startsWith("要须知") && text.contains("本软件由TestApp开发"));
        assertFalse(text.contains("xxxxxx"));
    }

    @Test
    public void otherModeShowsPrivacyPolicy(){
        // Mode "2" is expected to show child 1 rather than child 0.
        String text = shownText("2", 1);
        assertTrue(text.startsWith("本软件尊重并保护所有使用服务用户的个人隐私权"));
        // "\\n" is a literal backslash and n, so this fails if escape sequences reach the text
        // unconverted.
        assertFalse(text.contains("\\n"));
    }
}
