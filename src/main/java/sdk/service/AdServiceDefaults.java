/*
 * Static helpers tied to the splash ad service that return fixed values: the interface's class
 * name and a constant score, label and key. The metrics logger has an empty body, and no result
 * depends on the arguments.
 */
package sdk.service;

public final class AdServiceDefaults {
    public static String getClassName(SplashAdService self) {
        return SplashAdService.class.getName();
    }

    public static float getDefaultAdScore(String mBaseBlockName, String s, int highScore, long delayTime) {
        return 0.6676608f;
    }

    public static void logAdMetrics(double clicks, long impressions, int revenue, int mBattery) {
    }

    public static String getDefaultAdLabel(float bidKind, String isExternal) {
        return "knxna";
    }

    public static String getDefaultAdKey(String homeScreenKey, int isVibrationOn, double bidType, long strategy) {
        return "uocftbto";
    }
}
