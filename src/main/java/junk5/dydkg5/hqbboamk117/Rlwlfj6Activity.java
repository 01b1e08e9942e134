/*
 * Shows one fixed layout on creation, then calls offsetIndex, which returns one fixed negative int
 * for any seed and scale, so the order of the two calls does not matter.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rlwlfj6Activity extends Activity {

    public static int offsetIndex(long seed, float scale) {
        return -1336971601;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_rlwlfj6);
        offsetIndex(-4547464438122188413L, 0.32930285F);
    }
}
