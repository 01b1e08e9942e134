/*
 * Sets a fixed layout on creation after calling buildLabel, whose string is discarded; both
 * helpers return constants without reading their arguments.
 */
package junk6.rrp8.jqtmx20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cqjyhxaxi5Activity extends Activity {
    public static String buildLabel(float value, String prefix, long start, long end) {
        return "lhwuuqp";
    }

    /**
     * Gives one ratio for any two strings, equal, different or null.
     */
    public static double compareRatio(String first, String second) {
        return 0.3576001466765545;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.12786269F, "rxg", -506945654669782330L, 2072197389588328004L);
        setContentView(R.layout.junk6_rrp8_jqtmx20_activity_cqjyhxaxi5);
    }
}
