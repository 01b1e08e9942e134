/*
 * Screen that inflates its layout first and records an action with a fixed timestamp and name
 * afterwards, so the record happens once the view hierarchy exists.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ActionRecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_oqfith6);
        recordAction(1776986309817449618L, "nisedoopr");
    }

    public static void recordAction(long timestamp, String action) {
    }

}
