/*
 * Builds one screen: onCreate calls mapRange with literal inputs, discards the fixed float it
 * returns, and then inflates its layout; readOffset likewise returns a constant.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kelro3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mapRange(0.46054788763883847d, 0.8309517F, 0.5443803F, 1805827281);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_kelro3);

    }
    public static float mapRange(double value, float magnitudeLinear, float sessionKey, int key) {
        return 0.009472191F;
    }
    public static float readOffset() {
        return 0.017805636F;
    }

}
