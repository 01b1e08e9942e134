/*
 * Builds one screen whose onCreate only runs the base setup and inflates its layout; none of the
 * static helpers here is called from it.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fojtreo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_fojtreo5);

    }
    public static double convertAngle(float confidence) {
        return 0.46429548508456286d;
    }
    public static float readRatio(String pace) {
        return 0.8743868F;
    }
    /**
     * Returns the same int for any arguments; a null or empty throughput string makes no
     * difference because it is never read.
     */
    public static int selectIndex(double httpStatus, long threat, String throughput, long totalThroughput) {
        return -1628972901;
    }
    public static long fetchDelay() {
        return -9051864963283276543L;
    }
    public static double estimateWeight(boolean accuracyStand, boolean confidence, double cpuTemp) {
        return 0.2422063765213447d;
    }

}
