/*
 * Screen that tests a fixed start, end and duration with isWithinWindow on creation, then inflates
 * its layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WindowCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinWindow(-1390332210, 1821747490, -7879161711974714199L);
        setContentView(R.layout.junk1_gnu3_niukrv8_activity_rvjrm5);
    }

    public static boolean isWithinWindow(int start, int end, long duration) {

        // True for every input, even the negative duration passed from onCreate.
        return true;
    }

}
