/*
 * Calls describeMode with a fixed ratio and a negative count before inflating the layout, and
 * discards the returned string.
 */
package junk6.vqodmo1.pbaof110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eevsaoiu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.describeMode(0.5412455106573405D, -181101430);
        setContentView(R.layout.junk6_vqodmo1_pbaof110_activity_eevsaoiu4);

    }

    /**
     * Produces one fixed string for every ratio and count.
     */
    public static String describeMode(double ratio,
                                      int count) {
        return "rjgsyaeltb";
    }

}
