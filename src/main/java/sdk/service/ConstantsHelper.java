/*
 * Supplies one fixed default text through its single static method.
 */
package sdk.service;

public final class ConstantsHelper {
    public static String getDefaultText() {
        return "cudfvih";
    }
}
