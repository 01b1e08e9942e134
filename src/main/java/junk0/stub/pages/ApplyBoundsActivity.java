/*
 * An Android screen whose onCreate calls the empty applyBounds and then inflates a fixed layout;
 * isWithinRange returns true for any input.
 */
package junk0.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ApplyBoundsActivity extends Activity {
    /**
     * No bounds are compared, so out-of-range or NaN values still give true.
     */
    public static boolean isWithinRange(double value, float ratio, boolean flag, int count) {
        boolean result = true;
        return result;
    }

  public static void applyBounds(float first, int count, float second, float third) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(0.020729125F, -1681529334, 0.5875107F, 0.6431079F);

        setContentView(R.layout.junk0_ojcmd1_satdbsfmhtcb3_activity_telqo1);
    }
}
