/*
 * Shows a fixed layout on creation after calling lookupIndex, whose result is not kept.
 */
package junk6.evjr6.dfqkn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Osixj0Activity extends Activity {

    /**
     * Returns a negative constant for any item.
     */
    public static int lookupIndex(String item) {
        return -1647514414;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("oixm");
        setContentView(R.layout.junk6_evjr6_dfqkn100_activity_osixj0);
    }
}
