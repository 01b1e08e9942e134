/*
 * Activity that inflates its layout and only afterwards calls offsetHours, which ignores the
 * millis passed in and whose fixed return value is discarded.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eqanyioo1Activity extends Activity {
    public static double offsetHours(long millis) {
        return 0.3765270261115874;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_eqanyioo1);
        offsetHours(9209212261795313146L);
    }

}
