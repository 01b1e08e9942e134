/*
 * Integer constants from 1000 to 1003, with 1000 named as the default.
 */
package app.common.api;

public class ErrorCodes {
    public static final int CODE_FIRST = 1001;
    public static final int CODE_SECOND = 1002;
    public static final int CODE_THIRD = 1003;

    public static final int CODE_DEFAULT = 1000;

}
