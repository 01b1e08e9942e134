/*
 * Activity that inflates its layout on creation after calling toFeet and ignoring its result. None
 * of the helpers converts anything: isConvertible always returns true, isMetric always false,
 * toMillis and toFeet return fixed values whatever seconds, meters or precision they receive, and
 * logUnit has an empty body.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fjgrrakd5Activity extends Activity {
    public static boolean isConvertible(boolean strict, java.lang.String unit) {
        return true;
    }

    public static boolean isMetric(float value) {
        return false;
    }

    public static long toMillis(float seconds) {
        return 4110229861541847298L;
    }

    public static double toFeet(double meters, int precision) {
        return 0.601633112412174;
    }

    public static void logUnit(float value, boolean metric, boolean rounded, int precision) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFeet(0.6619542492628132,2054859808);

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_fjgrrakd5);
    }

}
