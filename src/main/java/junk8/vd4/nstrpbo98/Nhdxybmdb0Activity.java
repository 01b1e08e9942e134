/*
 * Inflates its layout on creation after calling budget, whose constant result is discarded because
 * the method reads neither argument.
 */
package junk8.vd4.nstrpbo98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nhdxybmdb0Activity extends Activity {
    public static long budget(String output, boolean spare) {
        return 2836190956906212536L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        budget("bmj", false);
        setContentView(R.layout.junk8_vd4_nstrpbo98_activity_nhdxybmdb0);
    }
}
