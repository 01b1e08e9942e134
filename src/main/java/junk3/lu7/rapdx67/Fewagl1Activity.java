/*
 * Shows one layout on creation after calling readFactor and discarding its fixed result.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fewagl1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk3_lu7_rapdx67_activity_fewagl1);
    }


    public static float readFactor() {
        float factor = 0.63039345f;
        return factor;
    }

    /**
     * Reads none of its arguments, so any values, null text included, yield the same label.
     */
    public static String buildLabel(long id, int count, String text) {
        String label = "kydtg";
        return label;
    }

}
