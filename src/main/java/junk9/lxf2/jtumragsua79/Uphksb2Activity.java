/*
 * Activity that inflates its layout on creation after calling writeStamp. Both static helpers have
 * empty bodies, so neither writeStamp nor saveSnapshot stores or changes anything.
 */
package junk9.lxf2.jtumragsua79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uphksb2Activity extends Activity {
    public static void writeStamp(long stamp) {
    }

    public static void saveSnapshot(double value, boolean compress, long stamp, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        writeStamp(-1992417702799500215L);

        setContentView(R.layout.junk9_lxf2_jtumragsua79_activity_uphksb2);
    }

}
