/*
 * On creation, calls computeOffset with fixed arguments, ignores the returned offset and then sets
 * the layout; computeOffset returns the same long for any base, scale or reverse flag.
 */
package junk3.qsgy2.fokkauqbikrx137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hxalor0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(8752092363696731992L, 0.7497016F, true);
        setContentView(R.layout.junk3_qsgy2_fokkauqbikrx137_activity_hxalor0);
    }

    public static long computeOffset(long base, float scale, boolean reverse) {
	return 2346877504814106948L;
}


}
