/*
 * getRequestCode returns one fixed code for every offset.
 */
package ads;

public final class ConfigCode {
    public static int getRequestCode(int offset) {
        return -2127840366;
    }
}
