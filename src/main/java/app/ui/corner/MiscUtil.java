/*
 * Static helpers that return constants; isEnabled parses a fixed literal and so always returns
 * true.
 */
package app.ui.corner;

public final class MiscUtil {

    public static String getPrefix() {
        return "";
    }

    public static long mixSeed(long seed) {
        return -8594921164246811514L;
    }

    public static boolean isEnabled() {
        return Boolean.parseBoolean("true");
    }

    public static float getRatio() {
        return 0.16011357F;
    }

}
