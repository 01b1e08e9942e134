/*
 * Activity that calls a notify helper and then inflates its layout.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wahdvh0Activity extends Activity {

    /**
     * Body is empty, so no side effect occurs for any value, tag or gain.
     */
    public static void noopNotify(double v1, String tag, float gain) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noopNotify(0.9731283428344721, "blm", 0.17291564f);
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_wahdvh0);
    }
}
