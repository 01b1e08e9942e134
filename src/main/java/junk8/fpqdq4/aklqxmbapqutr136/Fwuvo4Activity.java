/*
 * Only inflates its layout on creation. readThreshold is not called in this class and returns the
 * constant 0.600161441639356.
 */
package junk8.fpqdq4.aklqxmbapqutr136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fwuvo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fpqdq4_aklqxmbapqutr136_activity_fwuvo4);
    }

    public static double readThreshold() {
        double result = 0.600161441639356;
        return result;
    }

}
