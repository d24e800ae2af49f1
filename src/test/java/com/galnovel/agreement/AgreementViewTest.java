package com.galnovel.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private AgreementView show(String mode){
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        config.appname = "TestApp";
        AgreementView view = new AgreementView(activity, mode);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void modeOneShowsAgreementWithAppName(){
        AgreementView view = show("1");
        TextView agreement = (TextView) view.getChildAt(0);
        String text = agreement.getText().toString();
        assertEquals(View.VISIBLE, agreement.getVisibility());
        assertEquals(View.GONE, view.getChildAt(1).getVisibility());
        assertTrue(text.startsWith("要须知") && text.contains("本软件由TestApp开发"));
        assertFalse(text.contains("xxxxxx"));
        assertTrue(agreement.getMovementMethod() != null);
    }

    @Test
    public void otherModeShowsPrivacyPolicy(){
        AgreementView view = show("2");
        TextView policy = (TextView) view.getChildAt(1);
        String text = policy.getText().toString();
        assertEquals(View.VISIBLE, policy.getVisibility());
        assertEquals(View.GONE, view.getChildAt(0).getVisibility());
        assertTrue(text.startsWith("本软件尊重并保护所有使用服务用户的个人隐私权"));
        assertFalse(text.contains("\\n"));
        assertTrue(policy.getMovementMethod() != null);
    }
}
