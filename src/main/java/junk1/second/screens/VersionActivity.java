/*
 * Inflates one layout in onCreate. getVersionName returns a fixed string literal, not a value read
 * from the installed package.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class VersionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jplhcq2_fjkykmraktxyq96_activity_qsinjnttk0);
    }

    public static String getVersionName() {
        String result = "";
        result = "deskg";
        return result;
    }
}
