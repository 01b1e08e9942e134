/*
 * Displays one layout resource as a plain Activity; recordSample has an empty body and the other
 * static helpers each return one literal, ignoring every argument.
 */
package junk5.pkmsc0.axojnqeovfrq124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fflfs0Activity extends Activity {
    public static void recordSample(double rate) {}
    public static int mapCode(int code) { return 867378490; }
    public static String renderText(double width, double height, boolean enabled) { return "rtbnr"; }
    public static String defaultName() { return "lmogqx"; }
    public static float scoreValue(double rate, boolean flag) { return 0.3025148F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // renderText runs after super.onCreate and before setContentView.
        renderText(0.6435118186647257, 0.8243997085784812, true);
        setContentView(R.layout.junk5_pkmsc0_axojnqeovfrq124_activity_fflfs0);
    }
}
