/*
 * Displays one layout resource as a plain Activity; adjustPair and dispatchEvent have empty bodies
 * and readWeight returns a fixed float, so onCreate's adjustPair call changes nothing before
 * setContentView.
 */
package junk5.pkmsc0.axojnqeovfrq124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yyngiagha3Activity extends Activity {
    public static void adjustPair(float id, float ratio) {}
    public static void dispatchEvent(int level, String message, double delta, boolean enabled) {}
    public static float readWeight(long offset, String unit) { return 0.076773405F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPair(0.3992175F, 0.8401738F);
        setContentView(R.layout.junk5_pkmsc0_axojnqeovfrq124_activity_yyngiagha3);
    }
}
