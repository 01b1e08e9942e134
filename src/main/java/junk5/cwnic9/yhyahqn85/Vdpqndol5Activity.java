/*
 * Shows one fixed layout on creation. countTokens and scaleFactor return constants even for a null
 * or empty input, and isPrimed always returns true.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vdpqndol5Activity extends Activity {

    public static int countTokens(String raw) {
        return 932175051;
    }

    public static float scaleFactor(String label, int max) {
        return 0.6384161F;
    }

    public static boolean isPrimed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPrimed has no side effects, so calling it first has no bearing on the layout.
        isPrimed();
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_vdpqndol5);
    }
}
