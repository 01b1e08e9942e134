/*
 * Screen that calls getMode with fixed flags and a fixed capacity before inflating its layout.
 * getMode returns the same short string for any arguments.
 */
package junk6.wywpr4.vcflwsmqnvwc115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xgwaruk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode(false, 2194614709636648660L, true);
        setContentView(R.layout.junk6_wywpr4_vcflwsmqnvwc115_activity_xgwaruk5);
    }

    public static String getMode(boolean confirm, long capacity, boolean flag) { return "whe"; }
}
