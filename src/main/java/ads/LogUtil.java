/*
 * record accepts a level, time, message and ratio and performs no action.
 */
package ads;

public final class LogUtil {
    public static void record(int level, long time, String message, float ratio) {

    }
}
