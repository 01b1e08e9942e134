/*
 * Static defaults for the video cache service: the interface's name and a fixed ratio, limit and
 * duration. None of these values depends on the arguments.
 */
package sdk.service;

public final class VideoCacheDefaults {
    public static String getClassName(VideoCacheService self) { return VideoCacheService.class.getName(); }
    public static float getDefaultRatio(double alpha) { return 0.988382f; }
    public static int getDefaultLimit(boolean cleared, String userId) { return -359975587; }
    public static float getDefaultDuration(String userId, long timestamp, boolean success) { return 0.44989467f; }
}
