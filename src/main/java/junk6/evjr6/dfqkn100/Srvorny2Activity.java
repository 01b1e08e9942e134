/*
 * Displays a fixed layout on creation after calling describeKind, whose constant string is
 * discarded.
 */
package junk6.evjr6.dfqkn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Srvorny2Activity extends Activity {

    /**
     * Returns the same literal on every call.
     */
    public static String describeKind() {
        return "kswoqrf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind();
        setContentView(R.layout.junk6_evjr6_dfqkn100_activity_srvorny2);
    }
}
