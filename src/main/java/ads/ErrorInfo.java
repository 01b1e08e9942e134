/*
 * getErrorText and the numeric getters each return a fixed value, ignoring their arguments.
 */
package ads;

public final class ErrorInfo {
    public static int getErrorCode(boolean isAd) {
        return -402330902;
    }

    public static String getErrorText(float offset) {
        return "";
    }

    public static int getPriority() {
        return -1659334017;
    }

    public static double getRate() {
        return 0.9453776603061637;
    }
}
