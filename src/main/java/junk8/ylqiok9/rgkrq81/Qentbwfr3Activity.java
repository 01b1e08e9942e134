/*
 * Activity that calls trackSession before inflating its layout. Because trackSession has an empty
 * body, swapping the order of the two calls would not change the result.
 */
package junk8.ylqiok9.rgkrq81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qentbwfr3Activity extends Activity {

    public static void trackSession(long source, int emphasis) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackSession(3571545612227246472L, 1210597350);
        setContentView(R.layout.junk8_ylqiok9_rgkrq81_activity_qentbwfr3);
    }
}
