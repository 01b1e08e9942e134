/*
 * After setting its layout, calls estimateSize and discards the long it returns; both static
 * helpers give fixed results regardless of factor, count, key, value or flag.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ThirdScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_dbxmm2);
        estimateSize(0.49575257f, 1075347646);
    }

    public static long estimateSize(float factor, int count){
        return 2611496833038643087L;
    }

    public static float evaluateWeight(String key, long value, boolean flag){
        return 0.110732496f;
    }
}
