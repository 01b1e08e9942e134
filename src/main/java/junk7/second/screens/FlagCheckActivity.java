/*
 * Android screen that calls flagIntCheck with four fixed arguments before inflating its layout.
 * flagIntCheck returns false for every combination of index, height, isActive and checksum.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FlagCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagIntCheck(-232113043, 1635349130, false, 706977525);
        setContentView(R.layout.junk7_pxay3_xxvghjnhagac93_activity_rfxmlgdt1);
    }

    public static boolean flagIntCheck(int index, int height, boolean isActive, int checksum) {
        return false;
    }
}
