/*
 * Activity that calls calculateTotal and then sets its layout in onCreate. Both static methods
 * return a fixed long whatever their inputs, so the order of the two calls changes nothing
 * visible.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gercsnmkg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(0.31693402435047213D, 0.083251595F, 7238997470680184454L, 0.048881233F);
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_gercsnmkg1);
    }

    public static long getOffset() {
        return -4486121376277559365L;
    }

    public static long calculateTotal(double base, float rate, long seed, float weight) {
        return -2147878362207939461L;
    }
}
