/*
 * Inflates its layout after calling isInRange and ignoring the result. isInRange answers true for
 * every index and pair of bounds because it makes no comparison, and blendScore returns one fixed
 * double.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uvqeapnwk6Activity extends Activity {

    public static double blendScore(String label, double ratio, double scale) {
        return 0.1266301028591904;
    }

    public static boolean isInRange(int index, double low, double high) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange(-695886393, 0.13733521372874746, 0.25055764978193484);

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_uvqeapnwk6);
    }
}
