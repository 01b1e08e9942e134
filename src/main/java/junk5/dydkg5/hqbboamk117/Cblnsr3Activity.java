/*
 * Shows one fixed layout on creation. sumUnits, isAllowedName and ratioOf return constants without
 * reading their parameters, and toggleMode does nothing, so no helper depends on another.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cblnsr3Activity extends Activity {

    public static int sumUnits(long seed, String prefix, double weight) {
        return 906429654;
    }

    public static void toggleMode(boolean reversed) {
    }

    public static boolean isAllowedName(boolean strict, String key) {
        return false;
    }

    public static double ratioOf(String key, String namespace, float scale, float bias) {
        return 0.048629566031658356;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumUnits returns the same int for this or any seed, prefix and weight, leaving nothing
        // for the layout to use.
        sumUnits(-2196641305104604265L, "ptwyolun", 0.5451475825395357);
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_cblnsr3);
    }
}
