/*
 * Activity that calls lapName with a negative literal, drops the returned string, and then sets
 * its layout; lapName gives the same string for any count.
 */
package junk4.lwtara0.uorahbaxx125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jurbswe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lapName(-95968905);
        setContentView(R.layout.junk4_lwtara0_uorahbaxx125_activity_jurbswe3);
    }

    public static String lapName(int count) {
        return "mbcmwi";
    }
}
