/*
 * Activity that only inflates its layout. getRate is not called from onCreate and returns one
 * fixed float for any interval, including zero or a negative one.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vkufcdc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_vkufcdc2);
    }

    public static float getRate(long interval) {
        return 0.2557161F;
    }
}
