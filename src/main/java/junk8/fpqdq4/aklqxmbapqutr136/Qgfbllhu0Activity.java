/*
 * Reads a stamp on start and discards it before inflating the layout. readAlpha and readStamp take
 * no input and return fixed numbers, so repeated calls always agree.
 */
package junk8.fpqdq4.aklqxmbapqutr136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qgfbllhu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk8_fpqdq4_aklqxmbapqutr136_activity_qgfbllhu0);
    }

    public static float readAlpha() {
        float result = 0.8544498F;
        return result;
    }

    /**
     * Returns a negative constant rather than a clock reading, so the value never changes between
     * calls.
     */
    public static long readStamp() {
        long result = -3081262958595003068L;
        return result;
    }

}
