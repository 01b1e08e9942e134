/*
 * resolve returns an empty string for any integer id.
 */
package ads;

public final class StringResolver {

    public static String resolve(int id) {
        return "";
    }
}
