/*
 * Shows one fixed layout on creation. baseMultiplier and blendWeight return fixed floats and
 * storeSample does nothing, so none of them keep or share data.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pnvmoclfa1Activity extends Activity {

    public static float baseMultiplier() {
        return 0.4992962F;
    }

    public static void storeSample(int amount, long weight) {
    }

    public static float blendWeight(long start, long end, boolean strict) {
        return 0.8200744F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseMultiplier takes no input and always yields the same float.
        baseMultiplier();
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_pnvmoclfa1);
    }
}
