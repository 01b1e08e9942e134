/*
 * Activity that inflates its layout on creation after calling isReady and ignoring the answer.
 * isReady returns true for any progress, and formatName returns a fixed string not derived from
 * name or upper.
 */
package junk9.lxf2.jtumragsua79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hxmipfhg1Activity extends Activity {
    public static java.lang.String formatName(java.lang.String name, boolean upper) {
        return "pohmuy";
    }

    public static boolean isReady(float progress) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.12416983F);

        setContentView(R.layout.junk9_lxf2_jtumragsua79_activity_hxmipfhg1);
    }

}
