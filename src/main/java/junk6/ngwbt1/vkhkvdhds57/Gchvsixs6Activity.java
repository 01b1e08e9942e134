/*
 * Shows a single layout on creation after calling sampleValue, which takes no input and returns
 * the same double each time; onCreate does not keep that value.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gchvsixs6Activity extends Activity {

    public static double sampleValue() {
        return 0.6968763393707597;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleValue();
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_gchvsixs6);
    }

}
