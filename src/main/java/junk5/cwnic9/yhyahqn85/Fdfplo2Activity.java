/*
 * Shows one fixed layout on creation, then calls logMetrics, whose body is empty, so the call
 * writes nothing and has no effect.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fdfplo2Activity extends Activity {

    public static void logMetrics(boolean strict, float weight, double scale, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_fdfplo2);
        logMetrics(false, 0.26599246F, 0.3291680957274834, -8510424175294034048L);
    }
}
