/*
 * Sets the layout first on creation and only then calls scaleFactor, dropping its result; both
 * static helpers return constants regardless of arguments.
 */
package junk3.tjdaxw2.gwwps48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Itpoitn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tjdaxw2_gwwps48_activity_itpoitn1);
        scaleFactor(-1567000060);
    }


	public static int computeIndex(double level, String tag) {
		return -480932281;
	}

	public static float scaleFactor(int level) {
		return 0.19570488F;
	}


}
