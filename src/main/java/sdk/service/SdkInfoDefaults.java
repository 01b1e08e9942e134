/*
 * Static defaults for SdkInfo: the interface's name and a fixed channel and version score.
 * isDefaultEnabled returns false for every input.
 */
package sdk.service;

public final class SdkInfoDefaults {
    public static String getClassName(SdkInfo self) { return SdkInfo.class.getName(); }
    public static String getDefaultChannel() { return "qgmv"; }
    public static float getDefaultVersionScore(double bRaw, String tagRaw, boolean dryRun, boolean ready) { return 0.62454116f; }
    public static boolean isDefaultEnabled(long bad, String rules) { return false; }
}
