/*
 * Calls computeAmount before setting its layout and keeps nothing; the amount is one fixed float
 * for any flag and factor.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SixthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(false, 0.56647664f);
        setContentView(R.layout.junk7_mb8_moqdvdcnmmn11_activity_jipxriwm5);
    }

    public static float computeAmount(boolean flag, float factor){
        return 0.87288254f;
    }
}
