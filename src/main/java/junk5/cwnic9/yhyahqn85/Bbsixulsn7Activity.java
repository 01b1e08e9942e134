/*
 * Shows one fixed layout on creation; countRetries and pickSlot each return one constant int
 * whatever their arguments, with no shared state.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bbsixulsn7Activity extends Activity {

    public static int countRetries(double scale, long seed, boolean cap) {
        return 678490479;
    }

    public static int pickSlot(boolean eager, double weight, int max, boolean strict) {
        return -205907617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_bbsixulsn7);
        // Called after the layout is set; the returned count is the same constant every time.
        countRetries(0.2544793399391144, 2425730368431521046L, true);
    }
}
