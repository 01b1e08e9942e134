package ads;

/**
 * validate returns false for every input, whether strict is set or not.
 */
public final class ValidationUtil {

    public static boolean validate(String text, float first, float second, boolean strict) {
        return false;
    }
}
