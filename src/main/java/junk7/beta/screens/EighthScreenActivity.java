/*
 * Sets its layout first and then calls readDelay, whose constant result is discarded; isValid
 * answers false for any id, key or bounds.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class EighthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_uqotcfh7);
        readDelay();
    }

    public static boolean isValid(long id, String key, double min, double max){
        return false;
    }

    public static long readDelay(){
        return -8261962148801147186L;
    }
}
