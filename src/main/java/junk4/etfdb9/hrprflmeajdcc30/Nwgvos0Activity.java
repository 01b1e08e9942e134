/*
 * Calls watchTicks and ignores the constant long, then shows its layout. watchRatio likewise
 * returns one float for every ratio and count.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nwgvos0Activity extends Activity {

    public static long watchTicks() {
        return 1650259716431149216L;
    }

    public static float watchRatio(double ratio, int count) {
        return 0.07855201F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        watchTicks();

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_nwgvos0);
    }
}
