/*
 * An Android screen that calls getIndex with fixed coordinates before inflating its layout;
 * getIndex and getCount return constant ints that depend on no argument, null text included.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nelgejj5Activity extends Activity {

    public static int getIndex(double x, double y, float value) {
        return -959623648;
    }

    public static int getCount(double amount, String text, double x, double y) {
        return 463923680;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex(0.20775500115581202, 0.6791797509099641, 0.23178262F);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_nelgejj5);

    }
}
