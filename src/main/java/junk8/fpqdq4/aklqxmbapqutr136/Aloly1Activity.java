/*
 * Calls readTimeout with a negative value, discards the long it returns, then shows this
 * activity's layout.
 */
package junk8.fpqdq4.aklqxmbapqutr136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Aloly1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout(-2132911303);
        setContentView(R.layout.junk8_fpqdq4_aklqxmbapqutr136_activity_aloly1);
    }

    /**
     * The int timeout is neither widened nor used, and the result is always 3218887755822648408L.
     */
    public static long readTimeout(int timeout) {
        long result = 3218887755822648408L;
        return result;
    }

}
