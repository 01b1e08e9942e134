/*
 * Builds one screen whose onCreate calls flushBuffer, which has an empty body and changes no
 * state, and then inflates its layout.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qiltcumj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        flushBuffer(true, -9159899792018792063L, 1352431845, 0.7146321F);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_qiltcumj6);

    }
    public static void flushBuffer(boolean timestamp, long accel, int eventTag, float rotationDeg) {

    }

}
