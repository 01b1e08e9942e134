/*
 * Activity that calls applyLevel with two literal doubles before setting its layout.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pucpmrrg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            applyLevel(0.37264257959921787d,0.9105230636577887d);
        setContentView(R.layout.junk2_vu7_umkhff15_activity_pucpmrrg8);

    }

    /**
     * Has an empty body, so the two levels passed in have no effect.
     */
    public static void applyLevel(double c, double q){}

}
