/*
 * write has an empty body, so its four arguments have no effect.
 */
package ads;

public final class DebugLog {
    public static void write(boolean on, boolean inside, boolean scope, String mark) {
    }
}
