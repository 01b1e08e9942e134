/*
 * Calls scaleHint and discards its float before setting the layout. maskFor, baseWeight and
 * scaleHint each return a fixed value, and maskFor ignores all four of its int and boolean
 * arguments.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tabitdg5Activity extends Activity {

    public static long maskFor(int index, boolean flag, int count, int other) {
        return -605364048261006566L;
    }

    public static float baseWeight() {
        return 0.5907121F;
    }

    public static float scaleHint() {
        return 0.58484477F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleHint();

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_tabitdg5);
    }
}
