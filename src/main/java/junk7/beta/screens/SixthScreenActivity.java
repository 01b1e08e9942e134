/*
 * Sets the layout, then asks isAllowed with false and ignores the answer, which is true for either
 * flag; readMode returns one constant int.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SixthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_vaslxdm5);
        isAllowed(false);
    }

    public static boolean isAllowed(boolean flag){
        return true;
    }

    public static int readMode(){
        return 602231495;
    }
}
