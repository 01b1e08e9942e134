/*
 * Provides one null-safe check that a String array is null or has no elements.
 */
package app.util5;

public class ArrayUtils {

    public static boolean isEmpty(String[] chickenEggRecordArr) {
        if (chickenEggRecordArr == null || chickenEggRecordArr.length == 0) {
            return true;
        }
        return false;
    }
}
