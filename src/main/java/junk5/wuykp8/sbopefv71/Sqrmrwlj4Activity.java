/*
 * An Android screen that calls isLocked, which always returns false, and then inflates its single
 * layout in onCreate.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sqrmrwlj4Activity extends Activity {

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_sqrmrwlj4);

    }
}
