/*
 * Calls a static counting helper and then sets one fixed layout on creation; the helper returns
 * one constant whatever the visibility, scales or label.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ItemCountActivity extends Activity {
        public static int countItems(boolean visible, float offset, float scale, String label) {
        return -643279775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(false, 0.413f, 0.5504701f, "effehswxc");
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_gfbgpnp7);
    }
}
