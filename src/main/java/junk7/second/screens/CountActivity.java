/*
 * Android screen that calls countInt during creation and then inflates its layout. countVoid has
 * an empty body, and countInt and countDouble each return a constant, ignoring width and value.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countInt();
        setContentView(R.layout.junk7_pxay3_xxvghjnhagac93_activity_xcwmpsc4);
    }

    public static int countInt() {
        return 453824974;
    }

    public static void countVoid(double width) {
    }

    public static double countDouble(int value) {
        return 0.6432111309636823;
    }
}
