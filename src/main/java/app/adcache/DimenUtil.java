/*
 * Static size helpers for ad views. Each dp conversion and each screen-width getter forwards its
 * arguments unchanged to ScreenUtils2, so several names give the same result.
 */
package app.adcache;

import android.content.Context;

import app.util2.ScreenUtils2;

/** Size helpers under the names callers use; the work is done by app.util2.ScreenUtils2. */
public class DimenUtil {

    /**
     * All four dp methods return exactly what ScreenUtils2.dpToPx returns for the same arguments,
     * so a change to its rounding changes every one of them.
     */
    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    /**
     * All three width methods answer whatever ScreenUtils2.getScreenWidth returns, not the width
     * of any particular view.
     */
    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int getWindowWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }
}
