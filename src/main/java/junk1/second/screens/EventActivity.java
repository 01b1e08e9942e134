/*
 * onCreate passes a literal string and a double to logEvent before inflating the layout. logEvent
 * has an empty body, so nothing is recorded.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("qnecdmmju", 0.5958702881606666);
        
        setContentView(R.layout.junk1_jplhcq2_fjkykmraktxyq96_activity_klybuku4);
    }

    public static void logEvent(String cell, double smsStatusPage) {

    }
}
