/*
 * Sets a fixed layout on creation after a call to checkFlag, which always answers false.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lnjhaiw3Activity extends Activity {

    /**
     * No argument is read, so a null value is accepted.
     */
    public static boolean checkFlag(int n, String value, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-708607716, "mvga", false);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_lnjhaiw3);
    }
}
