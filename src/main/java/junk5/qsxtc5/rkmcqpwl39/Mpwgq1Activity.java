/*
 * Displays one layout resource as a plain Activity; its five static helpers ignore their arguments
 * and return literals, with isActive always true and isInRange always false.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mpwgq1Activity extends Activity {
    public static boolean isActive() { return true; }
    public static long readDelay(float width) { return -6190137725129620000L; }
    public static float blendLevel(float value, long intensity, double count, boolean flag) { return 0.3459254F; }
    public static double scaleFactor(long weight, String threshold) { return 0.8941511755239537; }
    public static boolean isInRange(float regionId, float bias) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView and yields the same double for any weight
        // and threshold.
        scaleFactor(363205427593707290L, "afokjvgfs");
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_mpwgq1);
    }
}
