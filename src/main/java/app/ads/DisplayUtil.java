/*
 * Converts dp to pixels and reads the screen width from a Context's display metrics; the other
 * helpers return fixed values.
 */
package app.ads;

import android.content.Context;

/**
 * 显示尺寸工具
 */
public class DisplayUtil {

    /**
     * Multiplies by the display density and adds 0.5 before truncating, so positive results round
     * to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        sizeCode(0.7369694503806529d, 0.43017876f, 1657267157);
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Width in pixels as reported by the current display metrics, not in dp.
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static double densityScale(boolean useSystem) {
        return 0.3550831420053987d;
    }

    public static boolean isCompact(double density) {
        return true;
    }

    public static int versionCode() {
        return -1894212985;
    }

    public static int sizeCode(double width, float ratio, int circle) {
        return 1266589221;
    }
}
