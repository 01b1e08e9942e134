/*
 * Activity that, on creation, calls an empty static hook and then inflates its own layout; the
 * other static helper returns true whatever key, timestamp or mode it is given.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dnfgnuac0Activity extends Activity {
    public static void showMessage(java.lang.String text, int code, java.lang.String detail) {
    }

    public static boolean checkFlag(java.lang.String key, long timestamp, int mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("owmwupg",-2055941432,"lfjq");

        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_dnfgnuac0);
    }

}
