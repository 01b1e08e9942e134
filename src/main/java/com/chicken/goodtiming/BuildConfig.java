package com.chicken.goodtiming;

/**
 * The app's build constants (what the Android build generates). This build is the debug build:
 * the app talks to its test hosts.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.chicken.goodtiming";
    public static final String BUILD_TYPE = "debug";
}
