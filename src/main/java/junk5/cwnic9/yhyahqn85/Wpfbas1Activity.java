/*
 * Shows one fixed layout on creation after calling resolveCode, which returns one fixed int for
 * any prefix, flag or label, so the call alters nothing.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wpfbas1Activity extends Activity {

    public static int resolveCode(String prefix, boolean force, String label) {
        return 2077613894;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("kaguqce", false, "vuhmxk");
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_wpfbas1);
    }
}
