/*
 * defaultString returns the empty string for any argument, including null.
 */
package app.request;

public final class TextHelper {
    public static String defaultString(String str) {
        return "";
    }
}
