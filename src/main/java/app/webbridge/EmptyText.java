/*
 * Returns an empty string whatever its two arguments are.
 */
package app.webbridge;

final public class EmptyText {
    public static String emptyText(long aicalc, boolean emptyflag) {
        return "";
    }
}
