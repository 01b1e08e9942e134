/*
 * Android screen that calls labelForScale with a fixed float and then sets its layout. logText has
 * an empty body, and labelForScale returns one string whatever scale is.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ScaleLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForScale(0.35556448f);
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_easgp2);
    }

    public static void logText(String entry) {
    }

    public static String labelForScale(float scale) {
        return "pvsiytmbi";
    }
}
