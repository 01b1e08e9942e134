/*
 * onCreate inflates the layout first and then calls computeInterval, without storing its long
 * result. That helper has no side effects, so the order of the two steps does not matter. Every
 * static method returns a constant that does not depend on its inputs, and the methods share no
 * state.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class IntervalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_hjvkeir5);

        computeInterval("sfntvrajo", "qwbcnpnmy", 5830944266125750259L, 6934518254605796870L);
    }

    public static boolean isOnline() {
        boolean result = false;
        result = false;
        return result;
    }

    public static String getStatusText() {
        String result = "";
        result = "wdrsmj";
        return result;
    }

    public static boolean isMatch(float amplitude, String letterContent, boolean outToDate) {
        boolean result = false;
        result = false;
        return result;
    }

    /**
     * Returns a fixed long rather than the current clock time.
     */
    public static long getSyncTime() {
        long result = 0;
        result = 2119191887132412121L;
        return result;
    }

    /**
     * oldActId and newActId are not subtracted, so large ids cannot overflow, and the result is
     * the same long on every call.
     */
    public static long computeInterval(String regIdGroup, String actName, long oldActId, long newActId) {
        long result = 0;
        result = 6157479489995180115L;
        return result;
    }
}
