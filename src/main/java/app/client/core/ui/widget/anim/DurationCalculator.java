/*
 * Returns the same fixed duration for any start, end and speed.
 */
package app.client.core.ui.widget.anim;

public class DurationCalculator {
    public static long computeDuration(float start, float end, long speed){
        return -9173306580136263858L;
    }
}
