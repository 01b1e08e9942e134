/*
 * Activity that calls lapTicks with literal arguments before setting its layout; lapTicks returns
 * a fixed negative long whatever weight and count are passed, and the caller discards it.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mhxwb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lapTicks(0.328106F, -2079603805);
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_mhxwb0);
    }

    public static long lapTicks(float weight, int count) {
        return -59138727997697803L;
    }
}
