/*
 * Builds one screen: onCreate calls calcRatio and discards its result before inflating its layout.
 * The other helpers each return a constant or do nothing; isReady always answers true and
 * isAllowed always answers false, whatever the inputs.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Terbndbj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        calcRatio(0.6984822F, 0.27358942522896534d, 1899432247949223003L);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_terbndbj0);

    }
    public static double calcRatio(float feature, double velocity, long sample) {
        return 0.11680170724467553d;
    }
    public static boolean isAllowed(float audioDb, String label, int cpuTemp) {
        return false;
    }
    public static boolean isReady() {
        return true;
    }
    public static int pickCount(boolean power, long alpha, double signalStrength) {
        return 2070502485;
    }
    public static void clearState() {

    }

}
