/*
 * setSequence stores nothing, so getSequence returns the same constant before and after it is
 * called; the other methods also return fixed values.
 */
package ads;

public final class QueueHelper {
    public static int getPriorityCode(float min, boolean max) {
        return -308553277;
    }

    public static void setSequence(long offset) {
    }

    public static String labelFor(int tp, float left, boolean count) {
        return "";
    }

    public static long getSequence() {
        return 6133289473826628434L;
    }
}
