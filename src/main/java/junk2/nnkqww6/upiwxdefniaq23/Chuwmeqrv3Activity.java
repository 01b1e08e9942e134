/*
 * Activity that, on creation, calls a static helper and discards its result, then shows its own
 * layout resource.
 */
package junk2.nnkqww6.upiwxdefniaq23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Chuwmeqrv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         initLayout(0.8049345f, 0.5043346f);

        setContentView(R.layout.junk2_nnkqww6_upiwxdefniaq23_activity_chuwmeqrv3);

    }


    /**
     * Returns one fixed double, since neither argument is read.
     */
    public static double initLayout(float index, float x) {
        return 0.699968007008156;
    }
}
