/*
 * Calls flushBuffer, which has an empty body, then sets the layout; recordEntry also does nothing
 * and isMatched returns false for every id, key and count.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ThirdScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();
        setContentView(R.layout.junk7_mb8_moqdvdcnmmn11_activity_nwniv2);
    }

    public static void recordEntry(String key, String value, int count){}

    public static void flushBuffer(){}

    public static boolean isMatched(long id, String key, int count){
        return false;
    }
}
