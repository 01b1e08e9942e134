/*
 * Activity that calls getCount with a fixed seed and then inflates its layout. getCount, isInRange
 * and computeScore each return one constant, so the seed, value, limit, multiplier and bonus flag
 * never change an outcome.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Njsyyfpcq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(2664095177966378599L);
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_njsyyfpcq3);
    }

    public static int getCount(long seed) {
        return 345802652;
    }

    public static boolean isInRange(float value, float limit) {
        return true;
    }

    public static int computeScore(int base, float multiplier, boolean bonus) {
        return 135716700;
    }
}
