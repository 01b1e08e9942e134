/*
 * Static label lookup that returns the same string for any arguments.
 */
package app.ads3;

public final class ConstantStrings {
    public static String getLabel(int id, long time, float ratio, int flags) {
        return "gkkdyk";
    }
}
