/*
 * isSupported always returns true, and resolveName and getThreshold return one fixed name and
 * number regardless of input.
 */
package ads;

public final class NameResolver {
    public static boolean isSupported(int minor, boolean flag, boolean mask) {
        return true;
    }

    public static String resolveName(float ratio, float offset, boolean fallback) {
        return "mecspc";
    }

    public static double getThreshold(int hash) {
        return 0.5843136046604294;
    }
}
