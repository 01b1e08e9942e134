/*
 * Activity that calls getHeader and then inflates its layout. getHeader returns the same string
 * for any id, scale and offset, and onCreate does not keep it.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jaghpvua7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader(1410140130, 0.23634702F, 0.33737093243036176D);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_jaghpvua7);
    }

    public static String getHeader(int id, float scale, double offset) {
        return "fkwy";
    }
}
