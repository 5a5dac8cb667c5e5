package com.lanrovio.chsfrontclient;

/**
 * Build settings, filled in by Maven from the properties of pom.xml (see its app.* properties).
 * BASE_URL is the server the app talks to: the build's value, unless the system property
 * app.baseUrl is set when the app starts (a run or a test points it at its own server).
 */
public final class BuildConfig {
    public static final boolean DEBUG = ${app.debug};
    public static final String APPLICATION_ID = "com.lanrovio.chsfrontclient";
    public static final String BASE_URL = System.getProperty("app.baseUrl", "${app.baseUrl}");
    /** The app's id at the WeChat open platform (login, share, pay). */
    public static final String WX_APP_ID = "${app.wxAppId}";
}
