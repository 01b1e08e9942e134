/*
 * Creates an activity that calls an empty static helper during onCreate and then inflates its
 * layout. No state is kept between calls.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cnamyns0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scheduleTick(0.5722853623061828D, true, 3668310311836936725L);
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_cnamyns0);

    }

    /**
     * Has an empty body, so every argument is ignored.
     */
    public static void scheduleTick(double ratio,
                                    boolean enabled,
                                    long seed) {

    }

}
