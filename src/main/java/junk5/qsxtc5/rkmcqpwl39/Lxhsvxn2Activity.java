/*
 * Displays one layout resource as a plain Activity; hashValue returns the same int for every
 * label, weight, flag and intensity, and onCreate calls it before setContentView.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lxhsvxn2Activity extends Activity {
    public static int hashValue(String label, int weight, boolean urgent, double intensity) { return 2015368060; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValue("vegqwui", 119836054, false, 0.4693711505060961);
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_lxhsvxn2);
    }
}
