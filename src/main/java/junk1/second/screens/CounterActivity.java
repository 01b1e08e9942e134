/*
 * Screen that reads a counter on creation, then inflates its layout; readCounter returns the same
 * negative long on every call and keeps no state.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_bkhoxoet5);
    }

    public static long readCounter() {

        return -8688248006982625466L;
    }

}
