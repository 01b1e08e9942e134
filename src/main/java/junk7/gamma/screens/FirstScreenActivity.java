/*
 * Passes literal values to logEvent, whose body is empty so nothing is recorded, then sets the
 * layout; the count and weight helpers return constants.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FirstScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("fkyxa", 0.38331717f, "oqswvafwba", -5433124819621232089L);
        setContentView(R.layout.junk7_mb8_moqdvdcnmmn11_activity_hdemjmug0);
    }

    public static int readCount(){
        return 355758675;
    }

    public static void logEvent(String name, float value, String label, long time){}

    /**
     * The key is never read, so any key, even null, gives this same weight.
     */
    public static float computeWeight(int count, boolean flag, float factor, String key){
        return 0.27458316f;
    }
}
