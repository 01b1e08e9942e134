/*
 * Activity that calls pacingFactor with literal arguments, discards the result, and then inflates
 * its layout; pacingFactor and splitRatio each return a constant and read none of their
 * parameters.
 */
package junk4.kht3.kaofc131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cxwemyit1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pacingFactor(false, 0.6176186223671867, 0.9849705F);
        setContentView(R.layout.junk4_kht3_kaofc131_activity_cxwemyit1);
    }

    public static double pacingFactor(boolean flag, double ratio, float weight) {
        return 0.2992497439958881;
    }

    public static double splitRatio(double ratio, double offset, long ticks, double factor) {
        return 0.7640233939094604;
    }
}
