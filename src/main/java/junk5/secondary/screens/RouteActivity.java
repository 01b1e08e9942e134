/*
 * Activity that calls routeCost with two fixed doubles, does not keep the cost, and inflates its
 * layout.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RouteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeCost(0.4234287535024285d,0.48270928613580477d);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_ltygfwnx3);
    }

    /**
     * Always true; it takes no input and reads no state.
     */
    public static boolean isVisible() {
        return true;
    }

    public static int routeCost(double bias,double weight) {
        return 984566202;
    }

}
