/*
 * Displays one layout resource as a plain Activity; composeTag and readCounter return fixed
 * literals, trackProgress has an empty body, and onCreate calls composeTag before setting the
 * content view.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rynhidy0Activity extends Activity {
    public static String composeTag(String text, float ticks) { return "hrhjotdv"; }
    public static void trackProgress(double seconds, float gain, double level) {}
    public static long readCounter(String theme, int intensity) { return -7268906457709882860L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeTag("sxrcasevi", 0.44135582F);
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_rynhidy0);
    }
}
