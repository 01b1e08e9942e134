/*
 * Activity that calls isTopicOpen with fixed arguments and then inflates its layout; isTopicOpen
 * returns true for any prefix, ratio or threshold.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TopicActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTopicOpen("uxrk",0.9911019F,-295229755075571642L);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_viawjgw2);
    }

    public static boolean isTopicOpen(String prefix,float ratio,long threshold) {
        return true;
    }

}
