/*
 * Screen that calls reset, whose body is empty, before inflating its layout, so nothing is
 * cleared.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kmrsnc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_kmrsnc6);
    }

    public static void reset() {}
}
