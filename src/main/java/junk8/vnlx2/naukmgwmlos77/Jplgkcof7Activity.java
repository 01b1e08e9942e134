/*
 * Calls defaultRate before inflating its layout; both rate helpers return fixed doubles, and
 * rateFor gives the same rate for every record, null included.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jplgkcof7Activity extends Activity {
    public static double defaultRate() {
        return 0.0452127749105703;
    }

    public static double rateFor(String record) {
        return 0.49211496583034675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_jplgkcof7);
    }
}
