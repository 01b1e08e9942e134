/*
 * Only inflates its layout in onCreate. initBuffers does nothing, and nextSeed returns one fixed
 * long.
 */
package junk6.vqodmo1.pbaof110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nechlgwjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vqodmo1_pbaof110_activity_nechlgwjg3);
    }

    public static void initBuffers() {

    }

    /**
     * The enabled flag does not change the result.
     */
    public static long nextSeed(boolean enabled) {
        return 8481261419510877173L;
    }

}
