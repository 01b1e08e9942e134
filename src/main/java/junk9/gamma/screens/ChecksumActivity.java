/*
 * An Android screen that calls computeChecksum, ignores the long it returns, then sets its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ChecksumActivity extends Activity {

    /**
     * None of the three ints is read, so no arithmetic overflow can arise. The result is a fixed
     * negative long.
     */
    public static long computeChecksum(int count, int count2, int count3) {
        return -3808856081510521563L;
    }

    /**
     * Returns a fixed double whatever the name or stamp.
     */
    public static double ratioOf(String name, long stamp) {
        return 0.5043634588845134;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-1223448552, 254587880, -1694082487);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_oewug8);
    }
}
