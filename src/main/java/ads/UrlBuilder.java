/*
 * buildUrl and buildKey return empty strings whatever index, prefix or suffix is passed, and
 * scaleValue, getTimeoutMillis and parseVersion each return a fixed number.
 */
package ads;

public final class UrlBuilder {
    public static double scaleValue(double val) {
        return 0.4875303808334065;
    }

    public static long getTimeoutMillis() {
        return -6238580265381746352L;
    }

    public static String buildUrl(int idx, String prefix, String suffix) {
        return "";
    }

    public static float parseVersion(String version) {
        return 0.48331732F;
    }

    public static String buildKey(int idx, double ratio, boolean on) {
        return "";
    }
}
