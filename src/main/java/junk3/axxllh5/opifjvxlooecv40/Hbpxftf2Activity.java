/*
 * Activity that calls stampOf, discards the long, then sets its layout.
 */
package junk3.axxllh5.opifjvxlooecv40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hbpxftf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         stampOf();

        setContentView(R.layout.junk3_axxllh5_opifjvxlooecv40_activity_hbpxftf2);

    }

    /**
     * Takes no arguments and returns a fixed double.
     */
    public static double offsetRate(){
       return 0.10897617390454939;
    }

    /**
     * Returns a fixed long rather than reading any clock, so every call gives the same stamp.
     */
    public static long stampOf(){
        return 8982628696107523889L;
    }
}
