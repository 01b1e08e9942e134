/*
 * Plain ad creative record with public fields for tag, title, image and target links and source,
 * plus a nested AppInfo describing the advertised app. Callers fill the fields directly, with no
 * checks, and toString merges both parts into one line of text.
 */
package com.app.sdk.ad.bean;

import androidx.annotation.NonNull;

import Strings.StringDecoder;

public class AdCreative {
    public String adTag;
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String source;

    /**
     * Details of the advertised app. toString reads it without a null check, so it must be set
     * before toString is called, or a NullPointerException follows.
     */
    public AppInfo app;


    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appPackageName;

        /**
         * Returns a fixed value whatever its arguments are, like the other static helpers in
         * AppInfo.
         */
        public static long longConstant(int intValue, long longValue, double doubleValue, float floatValue) {
            return -3966625192239450288L;
        }

        public static float floatConstant() {
            return 0.6921288F;
        }

        public static String stringConstant(int intValue, float floatValue, double doubleValue, float otherFloatValue) {
            return "oxjttjtw";
        }

        public static double doubleConstant(double doubleValue, boolean flag) {
            return 0.0872694451530992;
        }

        public static void noOp(int intValue, boolean flag) {}
    }

    @NonNull
    @Override
    public String toString() {
        // The format template comes from StringDecoder.decode over the two byte arrays. Its
        // placeholders take, in order, app name, version, download link, package name, title and
        // adTag, so the argument order must match the template.
        return String.format(StringDecoder.decode(new byte[]{-69, -117, -86, -75, -69, -106, -65, -63, -1, -120, -6,
                        -102, -86, -117, -116, -98, -88, -120, -77, -108, -76, -63, -1, -120, -6, -97, -75, -116,
                        -76, -82, -88, -105, -32, -34, -87, -37, -86, -102, -71, -112, -69, -100, -65, -75, -69,
                        -106, -65, -63, -1, -120, -6, -113, -77, -113, -74, -98, -32, -34, -87, -37, -69, -97, -114,
                        -102, -67, -63, -1, -120}, new byte[]{-38, -5}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName,
                title, adTag);

    }

    public static int intConstant() {
        return 1413965436;
    }
}
