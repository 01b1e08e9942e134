/*
 * Calls weightOf and ignores the float, then sets the layout. scaleOffset and weightOf return
 * fixed numbers regardless of their arguments, and isMuted is always false, so no helper reflects
 * any state.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hrtundf7Activity extends Activity {

    public static double scaleOffset(int index, float offset) {
        return 0.03524829441352284;
    }

    public static float weightOf(long stamp, boolean flag) {
        return 0.1667313F;
    }

    public static boolean isMuted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightOf(-4223167691029400915L, false);

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_hrtundf7);
    }
}
