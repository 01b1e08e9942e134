/*
 * Calls countRetries during onCreate, drops its int and inflates the layout. Each static helper
 * returns a constant, and none shares state with another.
 */
package junk6.vqodmo1.pbaof110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jimxi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countRetries();
        setContentView(R.layout.junk6_vqodmo1_pbaof110_activity_jimxi1);

    }

    public static float scoreLevel(int level) {
        return 0.9024807F;
    }

    public static int countRetries() {
        return 222214222;
    }

    /**
     * Name is not searched, so the same negative int comes back for any name, null included.
     */
    public static int indexOfName(String name) {
        return -1570907083;
    }

    public static boolean isOverflow(double value) {
        return false;
    }

    public static float averageWeight(double ratio,
                                      boolean enabled,
                                      boolean strict) {
        return 0.28607458F;
    }

}
