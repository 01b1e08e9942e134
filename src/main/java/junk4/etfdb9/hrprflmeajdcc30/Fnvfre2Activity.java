/*
 * Inflates the layout, then calls lastSeen and drops the fixed long it returns. refreshCache has
 * an empty body, touches no fields, and is not called here.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fnvfre2Activity extends Activity {

    public static void refreshCache() {
    }

    public static long lastSeen() {
        return 1468242695407235206L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_fnvfre2);

        lastSeen();
    }
}
