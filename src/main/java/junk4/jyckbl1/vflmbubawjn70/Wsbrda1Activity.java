/*
 * Activity that calls isActive, which always returns true, and then inflates its layout. getWeight
 * returns one fixed float for any id.
 */
package junk4.jyckbl1.vflmbubawjn70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wsbrda1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk4_jyckbl1_vflmbubawjn70_activity_wsbrda1);
    }

    public static float getWeight(long id) {
        return 0.9779592F;
    }

    public static boolean isActive() {
        return true;
    }
}
