/*
 * printMessage has an empty body, so nothing is printed.
 */
package ads;

public final class Printer {
    public static void printMessage(float prefix, String msg) {
    }
}
