/*
 * Subclasses the AndroidX FileProvider without overriding anything; its two static helpers ignore
 * their arguments and return fixed values.
 */
package app.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static String authorityLabel(long lower, float gauss, double probLower, double probUpper) {
        return "aqc";
    }

    public static boolean isProviderReady(long offsetSeconds, int seconds, float offsetHours) {
        return false;
    }
}
