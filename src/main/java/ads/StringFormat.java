/*
 * formatRate and formatPrice each return an empty string for any input.
 */
package ads;

public final class StringFormat {
    public static String formatRate(float rate) {
        return "";
    }

    public static String formatPrice(float val, double cents) {
        return "";
    }
}
