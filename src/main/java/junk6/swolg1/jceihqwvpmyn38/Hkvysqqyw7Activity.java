/*
 * Builds one screen whose onCreate only runs the base setup and inflates its layout. The static
 * helpers are not called from it; each returns a fixed value or, for resetCounter, does nothing.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hkvysqqyw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_hkvysqqyw7);

    }
    public static long pollInterval() {
        return -9203891459251932639L;
    }
    public static long mixSeed(float lightLux, float screenBrightness) {
        return -4753922775804716674L;
    }
    public static float calcFactor(String label, boolean dtwScore, int timestamp, boolean enabled) {
        return 0.67278844F;
    }
    public static void resetCounter(int distance, float eventTag) {

    }

}
