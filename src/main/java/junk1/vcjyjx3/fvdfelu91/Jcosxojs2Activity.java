/*
 * Inflates a fixed layout on creation after calling computeTotal with one float amount and
 * dropping the int it returns.
 */
package junk1.vcjyjx3.fvdfelu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jcosxojs2Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        float amount = 0.7360805f;
        
        computeTotal(amount);
        
        setContentView(R.layout.junk1_vcjyjx3_fvdfelu91_activity_jcosxojs2);
    }

    public static void recordAmount(double amount) {
    }

    /**
     * The amount is not read, so zero, negative and fractional amounts all give the same negative
     * int.
     */
    public static int computeTotal(float amount) {
        return -915267009;
    }

    public static double computeTax(float amount, double rate) {
        return 0.3213180056850773;
    }
    
}
