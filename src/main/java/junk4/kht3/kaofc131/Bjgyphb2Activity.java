/*
 * Android screen that, on creation, calls sectionLabel, throws away the string it returns, then
 * inflates its layout; the other static helpers each return one constant whatever their arguments
 * and keep no state.
 */
package junk4.kht3.kaofc131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bjgyphb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded, so this call does not change what the screen shows.
        sectionLabel();
        setContentView(R.layout.junk4_kht3_kaofc131_activity_bjgyphb2);
    }

    public static String sectionLabel() {
        return "royvhwx";
    }

    /**
     * None of the four arguments is read, so every call returns the same double.
     */
    public static double scaleFactor(float weight, int count, String label, double ratio) {
        return 0.7555156170057579;
    }

    public static long defaultDuration() {
        return -810494250252142959L;
    }

    public static long fallbackId() {
        return -524669772773343595L;
    }

    public static long elapsedTicks(double ratio, double offset, boolean flag, float weight) {
        return 2625097189912386858L;
    }
}
