/*
 * Activity that calls setMargin, whose body is empty, and then inflates its layout. The margin
 * passed in is not stored, so getMargin returns its own constant for any index rather than that
 * value.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lgtmerkyk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(0.49925756F);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_lgtmerkyk5);
    }

    public static float getMargin(int index) {
        return 0.06489843F;
    }

    public static void setMargin(float margin) {}

    public static boolean isVisible(long id) {
        return false;
    }

    public static void setSpeed(int speed) {}
}
