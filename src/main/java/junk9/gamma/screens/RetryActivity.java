/*
 * An Android screen that calls countRetries with fixed arguments and then sets its layout. Each
 * value-returning helper yields a literal whatever its input, and showNotice has an empty body, so
 * no call here has side effects.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RetryActivity extends Activity {

    public static double stampRatio(long stamp) {
        return 0.022699697537825747;
    }

    /**
     * Does nothing for any name or count, null included.
     */
    public static void showNotice(String name, int count) {
    }

    /**
     * Returns the same negative int on every call, so its value never changes from one call to the
     * next.
     */
    public static int countRetries(long stamp, int count, int count2, double ratio) {
        return -1125474415;
    }

    /**
     * Returns one fixed double for every input.
     */
    public static double computeRisk(boolean enabled, String name, long stamp, float scale) {
        return 0.2600144685122351;
    }

    public static float computeBonus(long stamp, String name, boolean enabled, String name2) {
        return 0.03487152F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(6766066688530257326L, -1224759457, -1169856297, 0.6085453098256266);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_vmgbhqlg7);
    }
}
