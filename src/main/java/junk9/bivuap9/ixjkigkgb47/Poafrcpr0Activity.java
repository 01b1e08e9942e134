/*
 * Activity that looks up a label for a literal prefix and id before setting its content view,
 * discarding the result.
 */
package junk9.bivuap9.ixjkigkgb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Poafrcpr0Activity extends Activity {

    /**
     * Returns one fixed string for any prefix and id.
     */
    public static String lookupLabel(String prefix, long id) {
        return "swn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLabel("fcnlhcx", 5458528245397397935L);
        setContentView(R.layout.junk9_bivuap9_ixjkigkgb47_activity_poafrcpr0);
    }
}
