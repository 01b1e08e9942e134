/*
 * Activity that inflates its layout on creation after one pushRecord call. pushRecord stores
 * nothing and returns a fixed long, and isExpired returns true for every timestamp.
 */
package junk9.lxf2.jtumragsua79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ajyrr0Activity extends Activity {
    public static long pushRecord(int id, java.lang.String payload, boolean urgent) {
        return -6391362969761238610L;
    }

    public static boolean isExpired(long timestamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushRecord(-2123391032,"vtbypi",false);

        setContentView(R.layout.junk9_lxf2_jtumragsua79_activity_ajyrr0);
    }

}
