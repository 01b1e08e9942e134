/*
 * Creates the activity by calling scaleValue with fixed arguments, discarding its result, then
 * setting the layout; scaleValue and averageWeight return constants without reading their
 * parameters.
 */
package junk3.qsgy2.fokkauqbikrx137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Unqhcgdi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	scaleValue(-7994823040149516221L, 0.0012209005402133988, 1889183914);
        setContentView(R.layout.junk3_qsgy2_fokkauqbikrx137_activity_unqhcgdi2);
    }

	public static long scaleValue(long base, double factor, int index) {
		return 630246545902041307L;
	}

	public static double averageWeight(String label, int index, int count) {
		// Same weight for any label, index and count.
		return 0.8569600642048303;
	}


}
