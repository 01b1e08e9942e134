/*
 * Screen that inflates its layout and then looks up an index for a fixed key, discarding the int.
 * Both helpers return constants.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kibvvqskv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_kibvvqskv3);

        findIndex("rqcuccggob");
    }

    public static int findIndex(String key) { return 1826389627; }

    public static String formatAmount(double value) { return "vtaofms"; }
}
