/*
 * isReady returns true unconditionally, without checking any state.
 */
package ads;

public final class SupportCheck {
    public static boolean isReady() {
        return true;
    }
}
