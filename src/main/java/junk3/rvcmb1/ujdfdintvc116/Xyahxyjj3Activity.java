/*
 * On creation, calls resetCounters, which resets nothing, and then sets the layout; the other
 * static helpers return fixed values and ignore their arguments.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xyahxyjj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	resetCounters();
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_xyahxyjj3);
    }

	public static float sampleLevel(long base, double ratio, String label, long seed) {
		// Same level for any inputs.
		return 0.90003055F;
	}

	public static void resetCounters() {
		return;
	}

	public static String buildLabel(float level, int idx) {
		return "kigrnqou";
	}


}
