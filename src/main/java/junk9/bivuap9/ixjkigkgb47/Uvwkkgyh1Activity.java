/*
 * Activity that sets its content view and then calls shouldRefresh, ignoring the boolean.
 * makeSuffix is not called.
 */
package junk9.bivuap9.ixjkigkgb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uvwkkgyh1Activity extends Activity {

    /**
     * Returns true for both values of slope and for any input.
     */
    public static boolean shouldRefresh(boolean slope, int input) {
        return true;
    }

    /**
     * The text, variance and offsetC arguments are not read, so the same suffix is returned each
     * time.
     */
    public static String makeSuffix(String text, int variance, float offsetC) {
        return "chxvk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bivuap9_ixjkigkgb47_activity_uvwkkgyh1);
        shouldRefresh(false, 200137609);
    }
}
