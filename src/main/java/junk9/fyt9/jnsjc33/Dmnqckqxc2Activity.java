/*
 * Activity that runs a static flag check and then inflates its layout during creation.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dmnqckqxc2Activity extends Activity {

    /**
     * Never reads input, seed or nonce; each call returns true, even with null strings.
     */
    public static boolean checkFlag(String input, String seed, long nonce) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it executes before any view exists.
        checkFlag("bwqxw", "xmtrlyq", -4911949069014267457L);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_dmnqckqxc2);
    }
}
