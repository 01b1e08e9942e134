/*
 * Shows a fixed layout when the activity is created, after calling one static helper whose result
 * is dropped; each static helper ignores its arguments and returns a constant or nothing.
 */
package junk3.qsgy2.fokkauqbikrx137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ayjnmx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	computeRatio(-1073199672, "uisio");
        setContentView(R.layout.junk3_qsgy2_fokkauqbikrx137_activity_ayjnmx3);
    }

	public static void reserveSlot(int index, String label) {
		return;
	}

	public static void applyFlag(boolean flag) {
		return;
	}

	public static void recordEvent(int code, boolean flag, String tag, String detail) {
		return;
	}

	public static double computeRatio(int count, String key) {
		// Same value for every count and key.
		return 0.5766838629952904;
	}

	public static String readLabel() {
		return "ppuhdgtx";
	}


}
