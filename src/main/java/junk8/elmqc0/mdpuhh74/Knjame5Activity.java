/*
 * Calls mapCount and drops its value, then inflates this activity's layout.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Knjame5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCount(-1284689461);
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_knjame5);
    }

    /**
     * Yields 761413095 for any count, negative ones included, because the argument is not read.
     */
    public static int mapCount(int count) {
        int result = 761413095;
        return result;
    }

}
