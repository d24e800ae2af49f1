/*
 * Holds a single static, mutable setting, null until something assigns it.
 */
package com.galnovel2.config;

/**
 * The host app's settings that this library reads. The host sets appname before it builds an
 * AgreementView.
 */
public class config
{

    public static String appname;
}
