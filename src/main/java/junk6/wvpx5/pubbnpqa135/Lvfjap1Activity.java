/*
 * Screen that passes a fixed string to normalizeName, drops the result and then inflates its
 * layout.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lvfjap1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeName("dpwnenmvsl");
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_lvfjap1);
    }

    /**
     * Returns one fixed string; the text argument is never read, so null is accepted.
     */
    public static String normalizeName(String text) { return "cmdtmmykyu"; }

    public static double calculateWeight(float hours) { return 0.034313357530894484; }

    public static String getLabel() { return "oto"; }
}
