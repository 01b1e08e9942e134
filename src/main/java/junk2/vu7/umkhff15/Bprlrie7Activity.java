/*
 * Activity that calls getStringCount, discards the double, then sets its layout; the remaining
 * static methods return fixed values or, for playWave, do nothing.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bprlrie7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       getStringCount();
        setContentView(R.layout.junk2_vu7_umkhff15_activity_bprlrie7);

    }

    public static String sendWave(float audioSetting, int audioSetting2, double time){
return "vjsiajl";
    }

    /**
     * Returns the same float for any name, null included.
     */
    public static float waveLength(String name) {
        return 0.20750004f;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void playWave(float audioSetting, double audioSetting2, int time, String name) {}

public static double getStringCount() {
    return 0.07977582705277086;
}

}
