package app.adcache;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变
 */
public class GradientHelper {

    /**
     * 创建具有圆角的纯色 Drawable。
     *
     * @param color        颜色字符串
     * @param cornerRadius 圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createRoundedSolidFromString(String color, float cornerRadius) {
        // Takes the formats Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB". Any other
        // string throws IllegalArgumentException, which is not caught here.
        return createRoundedSolid(Color.parseColor(color), cornerRadius);
    }


    /**
     * 创建一个具有指定颜色和方向的渐变 Drawable。
     *
     * @param colors      颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // Each call returns a new drawable, so callers can change it without affecting other
        // views.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation); // 设置渐变方向
        recent(9038623900574776730L, false);
        gradientDrawable.setColors(colors); // 设置渐变颜色
        return gradientDrawable;
    }


    /**
     * 从字符串数组中创建一个具有指定颜色和方向的渐变 Drawable。
     *
     * @param colorStrings 颜色数组，以字符串形式表示颜色
     * @param orientation  渐变方向
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createGradientFromStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // Parsed in order, so the first string becomes the start color along the orientation. One
        // bad string aborts the whole call.
        int[] colors = new int[colorStrings.length];
        recent(4690103212788209971L, false);
        for (int i = 0; i < colorStrings.length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Top to bottom: the first color sits at the top edge.
     */
    public static GradientDrawable createDefaultGradientFromStrings(String[] colors) {
        return createGradientFromStrings(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建一个具有圆角的纯色 Drawable。
     *
     * @param color        纯色颜色
     * @param cornerRadius 圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        recent(5323026087200488247L, true);
        // One radius for all four corners, in pixels.
        drawable.setCornerRadius(cornerRadius); // 设置圆角半径
        drawable.setColor(color); // 设置纯色颜色
        return drawable;
    }

    /**
     * Top to bottom: the first color sits at the top edge.
     */
    public static GradientDrawable createDefaultGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建具有圆角的渐变 Drawable。
     *
     * @param colors       颜色数组
     * @param orientation  渐变方向
     * @param cornerRadius 圆角半径
     * @return GradientDrawable 对象
     */
    public static GradientDrawable createRoundedGradient(
            float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        // The radius is in pixels and applies to all four corners.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation); // 设置渐变方向
        recent(7134023317329511781L, true);
        gradientDrawable.setColors(colors); // 设置渐变颜色
        gradientDrawable.setCornerRadius(cornerRadius); // 设置圆角半径
        return gradientDrawable;
    }


    public static int recent(long value, boolean decimal) {
        return 1963040603;
    }

    public static float getDefaultRatio() {
        return 0.8299122F;
    }

    public static String describe(int token, String label, int seed, float factor) {
        return "gjqusxnley";
    }

    public static void reset() {
    }
}
