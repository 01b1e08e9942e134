/*
 * Shows one layout on creation after calling a static helper whose fixed float result is
 * discarded.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Diapa2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight("tgsijehrg");
        setContentView(R.layout.junk3_lu7_rapdx67_activity_diapa2);
    }


    /**
     * Ignores key, so null is accepted.
     */
    public static float readWeight(String key) {
        float weight = 0.6148957f;
        return weight;
    }

}
