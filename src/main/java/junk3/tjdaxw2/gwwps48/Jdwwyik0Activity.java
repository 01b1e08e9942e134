/*
 * On creation, calls isOverflow, which reports false, ignores that answer and sets the layout;
 * readRatio and hashKey return constants whatever they are given.
 */
package junk3.tjdaxw2.gwwps48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jdwwyik0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverflow();
        setContentView(R.layout.junk3_tjdaxw2_gwwps48_activity_jdwwyik0);
    }

	public static double readRatio() {
		return 0.31422414836802404;
	}

	public static boolean isOverflow() {
		return false;
	}

	public static int hashKey(String salt, double level) {
		return -272447449;
	}


}
