/*
 * Builds one screen whose onCreate calls readCounter, which returns a fixed long rather than
 * reading any counter, and then inflates its layout.
 */
package junk6.tg8.oljhcabfiwqfyb5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ugudefk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk6_tg8_oljhcabfiwqfyb5_activity_ugudefk2);

    }
    public static long readCounter() {
        return -5063603365383799328L;
    }

}
