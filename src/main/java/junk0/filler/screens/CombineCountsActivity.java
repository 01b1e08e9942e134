/*
 * An Android screen whose onCreate calls combineCounts and then inflates a fixed layout; each
 * static helper returns a constant from a local and reads none of its parameters.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CombineCountsActivity extends Activity {
    public static int scoreRange(boolean flag, double low, double high) {
        int result = 676007854;
        return result;
    }

    public static int defaultCount() {
        int result = 1505164449;
        return result;
    }

    /**
     * No arithmetic is done on the arguments, so ints near the limits, like the pair passed from
     * onCreate, cannot overflow here; the same constant comes back every time.
     */
    public static int combineCounts(int first, int second, double value, float ratio) {
        int result = 717945601;
        return result;
    }

    public static String describeMode(boolean flag) {
        String result = "ljvcn";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCounts(-998073914, 1365270798, 0.9272619225204769D, 0.9988061F);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_eekmn6);
    }
}
