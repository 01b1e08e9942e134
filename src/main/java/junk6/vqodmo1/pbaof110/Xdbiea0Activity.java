/*
 * Inflates its layout on creation. fetchVersion returns one fixed negative long, and onCreate does
 * not call it.
 */
package junk6.vqodmo1.pbaof110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xdbiea0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vqodmo1_pbaof110_activity_xdbiea0);

    }

    public static long fetchVersion() {
        return -5142562626104264624L;
    }

}
