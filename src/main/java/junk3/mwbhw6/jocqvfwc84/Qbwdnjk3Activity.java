/*
 * After setting its layout, onCreate calls startWork, whose body is empty, so creation does no
 * further work.
 */
package junk3.mwbhw6.jocqvfwc84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qbwdnjk3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mwbhw6_jocqvfwc84_activity_qbwdnjk3);
        startWork();
    }


    /**
     * The count passed in is not used; a fixed number is returned.
     */
    public static int countItems(boolean flag, int count, double value, String text) {
        int items = 284027827;
        return items;
    }

    /**
     * Always false.
     */
    public static boolean isAllowed(float first, double value, float second) {
        boolean allowed = false;
        return allowed;
    }

    public static void startWork() {
    }

}
