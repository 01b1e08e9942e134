/*
 * Android screen that calls labelText before inflating its layout. That helper touches no views,
 * so calling it ahead of setContentView has no effect on the screen. Each helper returns a
 * constant regardless of input.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LabelTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_svmis3);
    }

    public static double labelDouble(String label) {
        return 0.8122844000491614;
    }

    public static String labelText() {
        return "ddaro";
    }

    public static String labelForFloat(float text) {
        return "kbwlbasbvq";
    }
}
