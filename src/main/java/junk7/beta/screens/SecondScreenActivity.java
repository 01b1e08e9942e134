/*
 * Calls readTimeout, which returns one fixed negative long every time, then discards that value
 * and sets the activity's layout.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SecondScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_jwxdstbvo1);
    }

    public static long readTimeout(){
        return -6425630127915818005L;
    }
}
