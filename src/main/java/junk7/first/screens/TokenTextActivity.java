/*
 * Android screen that calls tokenText with a fixed long and int and then sets its layout.
 * tokenText returns one string regardless of either argument.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TokenTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenText(-2587551162363774730L, 1189937251);
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_tvmjxeg4);
    }

    public static String tokenText(long label, int scale) {
        return "iqxyqjhtly";
    }
}
