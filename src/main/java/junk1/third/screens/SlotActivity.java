/*
 * Calls computeSlot with a literal double in onCreate, ignores the result, and then sets the
 * layout. computeBucket and computeSlot each return a fixed negative int that does not depend on
 * their arguments, so no bucket range applies.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot(0.9744048645780059);
        
        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_mbqpnl1);
    }

    public static int computeBucket(double indexPayWarnId, long countSignPage) {
        int result = 0;
        result = -99683421;
        return result;
    }

    public static int computeSlot(double maxUseNum) {
        int result = 0;
        result = -2034140687;
        return result;
    }
}
