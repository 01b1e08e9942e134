/*
 * On creation, calls describeState with two timestamps and a tolerance, ignores the string it
 * returns, and then sets the layout.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qvxplt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	describeState(-5587715548622339173L, -5757020773143227125L, 0.8586338333846547);
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_qvxplt7);
    }


	public static boolean isExpired(long deadline) {
		// True for every deadline, past or future.
		return true;
	}

	public static String describeState(long startMs, long endMs, double tolerance) {
		return "ewkmii";
	}


}
