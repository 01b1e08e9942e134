/*
 * Displays one layout resource as a plain Activity; clearBuffer does nothing and pickIndex returns
 * one fixed negative int, and onCreate calls pickIndex before setContentView.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Leuqg4Activity extends Activity {
    public static void clearBuffer() {}
    public static int pickIndex(float level, double base) { return -1514075017; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.68024486F, 0.6123043058513926);
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_leuqg4);
    }
}
