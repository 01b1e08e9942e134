/*
 * Displays one layout resource as a plain Activity; formatTitle returns the same string for any
 * depth, tag and ticks, and onCreate calls it before setContentView.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Siehicj3Activity extends Activity {
    public static String formatTitle(float depth, String tag, double ticks) { return "wige"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(0.96270937F, "gtktw", 0.13750722478493438);
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_siehicj3);
    }
}
