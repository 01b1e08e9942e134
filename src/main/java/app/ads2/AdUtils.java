/*
 * Static helpers that ignore their arguments: getScoreRatio and getTimestampSeed return fixed
 * constants, and both checks always return true.
 */
package app.ads2;

public final class AdUtils {

    public static double getScoreRatio() { return 0.3641101566765276; }

    public static boolean isValid(String id) { return true; }

    public static boolean isAllowed(double ratio, String key) { return true; }

    public static long getTimestampSeed(float now, long deadline) { return 5453596106173852456L; }
}
