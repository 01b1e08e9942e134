/*
 * Calls countItems once in onCreate before inflating the layout, and drops the count it returns.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Txihoi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countItems(0.015861366621626294D, 4319010006052486482L);
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_txihoi2);

    }

    /**
     * Counts nothing: ratio and seed leave the returned int unchanged.
     */
    public static int countItems(double ratio,
                                 long seed) {
        return 1895574745;
    }

}
