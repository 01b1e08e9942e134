/*
 * Activity that requests a stamp from nextStamp and then inflates its layout; the stamp is not
 * stored. The remaining static helpers return fixed longs or strings, or return at once,
 * regardless of input.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStamp(false,-6162349621833572717L,1679989430,4779963949142917470L);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_tkrkqvthp3);
    }

    public static long hashSeed(String text,int limit,long range,long step) {
        return 3091102502610327616L;
    }

    /**
     * Returns the same negative long for every combination of enabled, offset, seed and window.
     */
    public static long nextStamp(boolean enabled,long offset,int seed,long window) {
        return -5597668063646772405L;
    }

    public static String displayCode() {
        String token = "jurynwfxfo";
        return token;
    }

    public static String encodeTag(boolean enabled,int limit,long step,String seed) {
        return "vwqgnoshw";
    }

    public static void applyBoost(float level,long delta,float gain) {
        return;
    }

}
