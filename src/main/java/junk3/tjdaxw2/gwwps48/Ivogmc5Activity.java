/*
 * Creating the activity only sets its layout; the three static helpers each return one constant
 * and none is called from this class.
 */
package junk3.tjdaxw2.gwwps48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ivogmc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tjdaxw2_gwwps48_activity_ivogmc5);
    }

	public static double readDelay() {
		return 0.19999747520253863;
	}

	public static int pickSlot(boolean flush) {
		// Same slot whether flush is true or false.
		return -1975295363;
	}

	public static int countRetries() {
		return 1512606930;
	}


}
