/*
 * On creation, calls estimateCost with a fixed tag and gain, ignores the cost it returns and sets
 * the layout.
 */
package junk3.tjdaxw2.gwwps48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Prtitpav2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost("uyljqewm", 0.873279F);
        setContentView(R.layout.junk3_tjdaxw2_gwwps48_activity_prtitpav2);
    }

	public static String describeMode(float level) {
		// Same mode text for any level.
		return "hewmfrthm";
	}

	public static double estimateCost(String tag, float gain) {
		return 0.19246683985063406;
	}

	public static float deriveGain(long seed, int count, int idx) {
		// Same gain for any seed, count and index.
		return 0.119207025F;
	}


}
