/*
 * Shows one fixed layout on creation after calling formatLabel, which returns the same short
 * string for any flag and offset.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jttjsaiug2Activity extends Activity {

    public static String formatLabel(boolean mirrored, double offset) {
        return "kjn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(false, 0.5131281522475597);
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_jttjsaiug2);
    }
}
