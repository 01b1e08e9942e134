/*
 * Creates the activity by calling hashTag with fixed arguments, dropping the int it returns, and
 * setting the layout afterwards.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hwcgutlgu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	hashTag(0.4546094F, 0.021344594256874183, -3302430408943292167L, "uubdiys");
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_hwcgutlgu0);
    }

	public static boolean allFlagsSet(boolean flagA, boolean flagB, boolean flagC) {
		// True whatever the three flags are, including all false.
		return true;
	}

	public static int hashTag(float factor, double ratio, long seed, String tag) {
		return 336860644;
	}


}
