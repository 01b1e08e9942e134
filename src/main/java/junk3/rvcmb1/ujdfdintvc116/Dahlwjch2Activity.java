/*
 * Sets the activity's layout on creation after one formatKey call whose string result is dropped;
 * the other static helpers are not called here, and each helper returns a constant or nothing
 * without reading its parameters.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dahlwjch2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	formatKey(190516158, "wwn", 6342234635760239773L, 0.4282111F);
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_dahlwjch2);
    }

	public static void pulseSignal(double level) {
		return;
	}

	public static long nextSeed() {
		return -2515362789160329262L;
	}

	public static boolean isValidSample(float min, double step, float max, int count) {
		return true;
	}

	public static String formatKey(int id, String label, long seed, float factor) {
		return "srfuj";
	}

	public static long mixHash(long base, boolean salt, int idx) {
		// The same hash whatever base, salt and idx are.
		return -995521175404929428L;
	}


}
