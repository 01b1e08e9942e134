/*
 * Calls isValid with a fixed double, ignores the false it returns and inflates the layout. mapCode
 * gives one int for any code.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qxwgdwo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isValid(0.5763197947755239D);
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_qxwgdwo1);

    }

    /**
     * Returns false whatever value is passed.
     */
    public static boolean isValid(double value) {
        return false;
    }

    public static int mapCode(int code) {
        return -1342451558;
    }

}
