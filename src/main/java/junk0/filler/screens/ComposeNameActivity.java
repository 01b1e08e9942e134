/*
 * An Android screen that calls composeName in onCreate before inflating a fixed layout; the five
 * static helpers each return a constant stored in a local, whatever their arguments, and share no
 * state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ComposeNameActivity extends Activity {
    public static long offsetTime(long time, double value) {
        long result = 2328828547366668692L;
        return result;
    }

    public static boolean isExpired(long time) {
        boolean result = true;
        return result;
    }

    public static boolean allowRetry(boolean flag, long time) {
        boolean result = false;
        return result;
    }

    /**
     * Neither string is read, so null or empty first and second give the same result as the
     * literals passed from onCreate.
     */
    public static String composeName(long id, String first, String second) {
        String result = "vinfttrpt";
        return result;
    }

    /**
     * text is not parsed, so malformed or null input raises no exception and still yields the
     * fixed double.
     */
    public static double parseWeight(String text) {
        double result = 0.793046532081256D;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeName(8360034798703960338L, "avggce", "etfy");

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_lwyij8);
    }
}
