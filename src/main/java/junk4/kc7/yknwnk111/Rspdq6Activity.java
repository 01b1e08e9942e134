/*
 * Activity that only inflates its layout. Its five static helpers are not called from onCreate,
 * and each returns a fixed value without reading its arguments.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rspdq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_rspdq6);
    }

    public static float getScale(String key, long seed) {
        return 0.58143026F;
    }

    public static double getBias(double value, String key) {
        return 0.882438149098796D;
    }

    /**
     * Returns false for every feature string, including null.
     */
    public static boolean isSupported(String feature) {
        return false;
    }

    /**
     * Neither strict nor level changes the returned threshold.
     */
    public static double getThreshold(boolean strict, int level) {
        return 0.3264895944974925D;
    }

    public static String getLabel(int index, float scale) {
        return "iscehpv";
    }
}
