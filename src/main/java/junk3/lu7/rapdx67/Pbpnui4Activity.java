/*
 * On creation, calls isReady, ignores its result and then sets the content view.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pbpnui4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_lu7_rapdx67_activity_pbpnui4);
    }


    /**
     * Always reports false; nothing in this class changes it.
     */
    public static boolean isReady() {
        boolean ready = false;
        return ready;
    }

}
