/*
 * Builds one screen: onCreate inflates its layout first, then calls countMatches and drops its
 * result. Every static helper returns a constant that does not depend on its arguments.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sccwnn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_sccwnn2);
        // This runs after setContentView, but it touches no view, so swapping the two calls would
        // change nothing.
        countMatches("daqtl", -704945643, 0.07387513F, -1528469731);

    }
    public static int countMatches(String flag, int sensor, float magnitudeRaw, int distance) {
        return 1646381630;
    }
    public static double averageWeight(double metricAggval, double accel, String cacheHit) {
        return 0.14282498854494574d;
    }
    public static long sumDurations(float wind, double predict, boolean altitude) {
        return 7115214787499713697L;
    }
    public static String trimLabel(String pace) {
        return "gwdcar";
    }
    public static int findIndex(String header, double sample) {
        return -1453985053;
    }

}
