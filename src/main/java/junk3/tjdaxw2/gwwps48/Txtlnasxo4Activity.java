/*
 * Sets the activity's layout on creation after pickLimit, which returns the same limit whether or
 * not it is enabled and whatever hint is passed.
 */
package junk3.tjdaxw2.gwwps48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Txtlnasxo4Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			pickLimit(true, -1889243470);
			setContentView(R.layout.junk3_tjdaxw2_gwwps48_activity_txtlnasxo4);
		}

	public static int pickLimit(boolean enabled, int hint) {
		return 885820514;
	}


}
