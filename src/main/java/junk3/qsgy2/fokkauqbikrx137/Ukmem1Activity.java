/*
 * Sets the activity's layout on creation after an isReady call whose answer is unused; isReady
 * returns false for every code.
 */
package junk3.qsgy2.fokkauqbikrx137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ukmem1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1039802168);
        setContentView(R.layout.junk3_qsgy2_fokkauqbikrx137_activity_ukmem1);
    }

    public static boolean isReady(int code) {
	return false;
}

}
