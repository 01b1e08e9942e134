/*
 * An Android screen whose onCreate calls applyConfig, which has an empty body, and then inflates a
 * fixed layout.
 */
package junk0.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ApplyConfigActivity extends Activity {
    /**
     * Returns a fixed negative int whatever value, count and amount are given.
     */
    public static int countItems(double value, int count, long amount) {
        int result = -1449780233;
        return result;
    }

  public static void applyConfig(boolean flag, int first, int second, String text) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(false, 631785193, -1329529817, "ynlscjxns");

        setContentView(R.layout.junk0_ojcmd1_satdbsfmhtcb3_activity_nhcvnwc5);
    }
}
