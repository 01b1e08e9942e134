/*
 * Displays one layout resource as a plain Activity; isBelowLimit returns false for any value,
 * including the one onCreate passes before setContentView.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ifmld6Activity extends Activity {
    public static boolean isBelowLimit(double value) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBelowLimit(0.7442762567620076);
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_ifmld6);
    }
}
