/*
 * Screen that inflates its layout, then hashes four fixed sample values; each static helper
 * returns a constant, so hash, name and scale factor never vary with input.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SampleHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnu3_niukrv8_activity_tcgoj2);
        hashSample(0.6716016F, 0.035083945729311394, 0.7072613547196909, 0.9046338443373881);
    }

    public static String nameFor(int index, boolean prefix) {

        return "nndit";
    }

    public static long hashSample(float alpha, double beta, double gamma, double delta) {

        // Returns the same long for every alpha, beta, gamma and delta, NaN included.
        return 6531686488890510856L;
    }

    public static double scaleFactor(long id, boolean base, double ratio) {

        return 0.971822592349646;
    }

    public static boolean isPaused() {

        // False on every call.
        return false;
    }

}
