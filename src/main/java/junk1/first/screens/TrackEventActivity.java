/*
 * Screen that hands one event with fixed name, id and tag to trackEvent on creation, then inflates
 * its layout resource.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TrackEventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede other setup so Activity state is initialised.
        super.onCreate(savedInstanceState);
        trackEvent("unsym", 8093635929927023698L, "qxgg");
        setContentView(R.layout.junk1_bjqsg4_yxajsybhmt46_activity_asambw3);
    }

    public static void trackEvent(String name, long id, String tag) {
    }

}
