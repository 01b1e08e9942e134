/*
 * Shows one layout on creation after calling baseRate, whose constant is not kept; computeRate
 * likewise returns a fixed rate whatever label, factor, count or base it receives.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Drjun5Activity extends Activity {

    public static double computeRate(String label, float factor, int count, double base) {
        return 0.4396432262068518;
    }

    public static double baseRate() {
        return 0.6530769088200933;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_drjun5);
    }

}
