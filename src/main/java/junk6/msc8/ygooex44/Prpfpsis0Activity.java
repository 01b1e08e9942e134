/*
 * Sets a single layout on creation and then calls an empty static method, so the literal arguments
 * passed to it have no effect.
 */
package junk6.msc8.ygooex44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Prpfpsis0Activity extends Activity {
    public static void doNothing(double value, int count) {
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_msc8_ygooex44_activity_prpfpsis0);
        doNothing(0.6984068901691184, 1352783260);
    }

}
