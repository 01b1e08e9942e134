/*
 * Screen that calls calculateRate with fixed arguments, ignores the double it returns and then
 * inflates its layout.
 */
package junk6.wywpr4.vcflwsmqnvwc115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gdoms0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(false, "gydmgmpf", 2611228463378706177L, "rdjujbbvgy");
        setContentView(R.layout.junk6_wywpr4_vcflwsmqnvwc115_activity_gdoms0);
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void notifyListeners(int score, boolean batch) {}

    public static double calculateRate(boolean flag, String key, long timeout, String tag) { return 0.3453796630576582; }

    /**
     * Returns the same float for every range, label and limit.
     */
    public static float resolveOffset(double range, String label, float limit) { return 0.056343555f; }
}
