/*
 * Shows one fixed layout on creation; labelFor returns one fixed string and indexOfPair one fixed
 * int, ignoring every argument, including the start and end values.
 */
package junk5.dydkg5.hqbboamk117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lgullwmvy2Activity extends Activity {

    public static String labelFor(boolean reversed, float weight, float threshold) {
        return "nnq";
    }

    public static int indexOfPair(int start, int end, String kind) {
        return -671099033;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label returned here is not passed to the layout.
        labelFor(true, 0.9685281F, 0.5774013F);
        setContentView(R.layout.junk5_dydkg5_hqbboamk117_activity_lgullwmvy2);
    }
}
