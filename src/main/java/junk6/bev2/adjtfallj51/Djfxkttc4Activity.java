/*
 * Displays one fixed layout on creation, then calls sampleLevel, whose constant result is not
 * kept.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Djfxkttc4Activity extends Activity {

    /**
     * Returns the same float for any seed, index, marker or ratio; no argument is read.
     */
    public static float sampleLevel(long seed, int i, long marker, double ratio) {
        return 0.6702635f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_djfxkttc4);
        sampleLevel(-8986258432418903604L, 2045610013, -6425001316389199607L, 0.9589929318963284);
    }
}
