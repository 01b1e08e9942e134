/*
 * Activity that calls ballast with literal arguments before inflating its layout and ignores what
 * it returns.
 */
package junk4.lwtara0.uorahbaxx125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eqdljrh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ballast(0.5093027F, true, 0.70837086F, 0.5210381688035731);
        setContentView(R.layout.junk4_lwtara0_uorahbaxx125_activity_eqdljrh4);
    }

    /**
     * Like ballast and stageCode, this returns one constant; the flag, ratio and weight do not
     * affect the result.
     */
    public static float tempoScale(boolean flag, double ratio, float weight) {
        return 0.12961465F;
    }

    public static float ballast(float weight, boolean flag, float scale, double ratio) {
        return 0.9548285F;
    }

    public static String stageCode(double ratio, double offset, String label) {
        return "dwh";
    }
}
