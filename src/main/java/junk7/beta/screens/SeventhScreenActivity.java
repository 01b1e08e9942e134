/*
 * Reads a fixed factor in onCreate, throws the value away, then sets the layout; readFactor has no
 * inputs and returns the same float each call.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SeventhScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_npbwyhyd6);
    }

    public static float readFactor(){
        return 0.119729996f;
    }
}
