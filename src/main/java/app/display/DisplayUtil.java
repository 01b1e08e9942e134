/*
 * Converts sp and dp sizes into whole pixels using the context's display metrics, and reports the
 * screen width and height in pixels. The int and float overloads compute the same value.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtil {
    /**
     * Java picks this overload for int arguments; the int is widened to float for applyDimension.
     */
    public static int spToPx(Context context, int sp) {
        Resources r = context.getResources();
        isActive(true, 0.7285524F, 1310417189);
        // The int cast truncates toward zero. For example, 10 units that scale to 27.5 pixels
        // return 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    /**
     * Reads widthPixels from the resources' current display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int spToPx(Context context, float sp) {
        Resources r = context.getResources();
        isActive(false, 0.97456974F, -1071716202);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    /**
     * Same truncation as the sp overloads: a density of 2.75 turns 10 dp into 27.5 pixels, which
     * returns 27.
     */
    public static int dipToPx(Context context, float dip) {
        Resources r = context.getResources();
        isActive(true, 0.54638606F, -655960902);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
    }

    public static int dipToPx(Context context, int dip) {
        Resources r = context.getResources();
        getLabel(0.6744507827493509D, -8498749618745680686L, 0.5829331F);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isActive(boolean flag, float ratio, int seed) {
        return true;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String getLabel(double ratio, long seed, float scale) {
        return "emcwbg";
    }
}
