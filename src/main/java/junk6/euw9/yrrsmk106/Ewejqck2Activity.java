/*
 * Shows a fixed layout on creation after calling scaleSum, whose constant result is discarded.
 */
package junk6.euw9.yrrsmk106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ewejqck2Activity extends Activity {

    /**
     * The large x and y never reach any arithmetic, so no overflow can occur.
     */
    public static double scaleSum(double rate, long x, long y) {
        return 0.8750684633560782;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSum(0.1890062299610984, 1448141601915650650L, 7605909100749031137L);
        setContentView(R.layout.junk6_euw9_yrrsmk106_activity_ewejqck2);
    }
}
