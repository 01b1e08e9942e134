/*
 * Shows one fixed layout on creation; isVisibleAt returns false for every offset and threshold and
 * is not called here.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gitmtlu1Activity extends Activity {

    public static boolean isVisibleAt(int offset, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_gitmtlu1);
    }
}
