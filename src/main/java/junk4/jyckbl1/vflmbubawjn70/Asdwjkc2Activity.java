/*
 * Activity that sets its layout and then calls isExpired. isExpired returns false for every
 * timestamp and strict flag, so nothing here is ever treated as expired.
 */
package junk4.jyckbl1.vflmbubawjn70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Asdwjkc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jyckbl1_vflmbubawjn70_activity_asdwjkc2);
        isExpired(1369678730224176881L, false);
    }

    public static boolean isExpired(long timestamp, boolean strict) {
        return false;
    }
}
