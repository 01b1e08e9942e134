/*
 * Displays one layout on creation after calling toggleMode, whose result is ignored; toggleMode
 * returns true even when passed false, and countMatches returns a fixed negative count.
 */
package junk6.rrp8.jqtmx20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Maeldgyru4Activity extends Activity {
    public static boolean toggleMode(boolean flag) {
        return true;
    }

    public static int countMatches(String text, boolean flag, String pattern) {
        return -1728712589;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk6_rrp8_jqtmx20_activity_maeldgyru4);
    }

}
