/*
 * Activity that sets its layout and then calls computeOffset, whose float result is not used
 * afterwards.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_ajnehum4);
        computeOffset(848843184,0.14512523595159177d);
    }

    public static float scaleFactor(int input) {
        return 0.70016766F;
    }

    /**
     * Returns one constant float; target and limit are not read.
     */
    public static float computeOffset(int target,double limit) {
        return 0.79875827F;
    }

}
