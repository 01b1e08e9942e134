/*
 * Inflates a fixed layout on creation, after building a route description. The single static
 * helper returns the same string for any input.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tetath0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRoute(0.14407568684646543, 6537056247668556270L, 0.08314669f, 5860303535342829279L);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_tetath0);
    }

    public static String describeRoute(double score, long result, float success, long earningsMax) {
        return "wfn";
    }
}
