/*
 * Activity that checks an active flag before inflating its layout.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Etqcswkbf8Activity extends Activity {

    /**
     * Takes no input and always reports true.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * Both flags are ignored, so all four combinations give 1834891868.
     */
    public static int priorityLevel(boolean flagA, boolean flagB) {
        return 1834891868;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_etqcswkbf8);
    }
}
