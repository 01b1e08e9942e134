/*
 * Displays one layout resource as a plain Activity; its static helpers ignore their inputs,
 * returning literals or, for notifyUser, doing nothing, and onCreate calls normalizeGain, which
 * always returns 0.2882762F, before setContentView.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rrnbvsuvo3Activity extends Activity {
    public static String describeLevel(double level) { return "hjlnu"; }
    public static long currentTicks() { return -7596758885859580681L; }
    public static void notifyUser(String text, boolean urgent) {}
    public static float normalizeGain(float regionId) { return 0.2882762F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeGain(0.78523034F);
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_rrnbvsuvo3);
    }
}
