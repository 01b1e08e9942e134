/*
 * Static helpers that ignore their arguments: two have empty bodies, and the other two return a
 * fixed int or a fixed string.
 */
package app.config2;

public final class ConstantsHelper {
    public static void doNothing() {
    }

    public static int getCode(int low, double seed, String category, String type) {
        return 768099574;
    }

    public static void acceptTimestamp(long time) {
    }

    public static String getLabel(int weight, int salt) {
        return "fitvr";
    }
}
