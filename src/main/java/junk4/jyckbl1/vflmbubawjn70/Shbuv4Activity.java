/*
 * Activity that calls selectMode with both flags true and then inflates its layout. All four
 * static helpers return a constant, so flag combinations, ids, widths and prefixes give identical
 * results.
 */
package junk4.jyckbl1.vflmbubawjn70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Shbuv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true, true);
        setContentView(R.layout.junk4_jyckbl1_vflmbubawjn70_activity_shbuv4);
    }

    /**
     * The prefix and width are not applied to the returned string.
     */
    public static String formatName(long id, double value, int width, String prefix) {
        return "ebuyjwlkyw";
    }

    public static int getMaxItems() {
        return 1803145005;
    }

    public static int selectMode(boolean primary, boolean secondary) {
        return -2023778662;
    }

    public static String getHeading() {
        return "xrdifdxef";
    }
}
