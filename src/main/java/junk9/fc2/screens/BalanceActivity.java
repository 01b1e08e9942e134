/*
 * Calls a static balance helper and then sets one fixed layout on creation; both helpers return
 * constants and ignore every argument, including the amount and tag.
 */
package junk9.fc2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BalanceActivity extends Activity {
        public static double computeBalance(double amount, boolean visible, String tag) {
        return 0.6158490581121633;
    }

    public static String describeState(int id, double scale, boolean enabled) {
        return "yjetv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance(0.5050556306546156, false, "momals");
        setContentView(R.layout.junk9_fc2_kuehsrgjwndso112_activity_vnkvfln2);
    }
}
