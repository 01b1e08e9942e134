/*
 * On creation, runs a range check whose result is dropped and then sets the layout; none of the
 * static helpers reads its arguments, and each returns a fixed value.
 */
package junk3.qsgy2.fokkauqbikrx137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ukpjcbs5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.1900626408102526, 0.038615983838045986, 0.9045070132367156);
        setContentView(R.layout.junk3_qsgy2_fokkauqbikrx137_activity_ukpjcbs5);
    }

    public static boolean isInRange(double min, double max, double value) {
	return false;
}

	public static String buildTitle() {
		return "hfwvjafxdi";
	}

	public static String buildCaption() {
		return "nmjrqrw";
	}

	/**
	 * Returns the same count for any weight, stamp and index.
	 */
	public static int measureCount(double weight, long stamp, int index) {
		return 1205232330;
	}


}
