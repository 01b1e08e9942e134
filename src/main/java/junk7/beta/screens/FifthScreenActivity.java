/*
 * Calls computeHash with literal arguments before setting the layout; the hash is a fixed int that
 * ignores text, seed and salt, and the result is not kept.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FifthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("ornwir", -1618575385, 6058832437973978577L);
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_xrevravjs4);
    }

    public static int computeHash(String text, int seed, long salt){
        return -1231649462;
    }
}
