/*
 * Shows one fixed layout on creation after calling selectBucket, which returns the same negative
 * int for any seed, flag, label or max, including a null label.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jfibo0Activity extends Activity {

    public static int selectBucket(long seed, boolean bias, String label, int max) {
        return -945520470;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBucket(7500161884362961699L, false, "jypb", 274027045);
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_jfibo0);
    }
}
