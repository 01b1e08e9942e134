/*
 * Builds GradientDrawable backgrounds in code: solid rounded shapes and linear gradients, from int
 * colors or hex strings. The hex variants parse each string with Color.parseColor, which throws
 * IllegalArgumentException on text it cannot read, then delegate to the int variants. Each call
 * creates a new drawable, so results never share one instance.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * <p>一些常用的图形GradientDrawables工具类，主要用在代码里用来实现需要一些背景色</p>
 */
public class GradientDrawables {

    /**
     * 垂直渐变
     * */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // Top-to-bottom gradient, with colors[0] drawn at the top edge.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 垂直渐变
     * */
    public static GradientDrawable createVerticalGradient(String[] hex) {
        return createGradientFromHex(hex, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建指定颜色的圆角图形
     * */
    public static GradientDrawable createRoundedColor(int color, float radius) {
        // The radius is in pixels and applies to all four corners. setColor fills the shape with
        // one solid color.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        colorFlags();
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建指定颜色（十六进制字符串）的圆角图形
     * */
    public static GradientDrawable createRoundedColorFromHex(String hex, float radius) {
        int color = Color.parseColor(hex);
        return createRoundedColor(color, radius);
    }

    /**
     * 创建指定方向的渐变色
     * */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation angle) {
        // No corner radius is set, so the shape keeps square corners; createGradientWithRadius is
        // the rounded variant.
        GradientDrawable gradient = new GradientDrawable();
        gradient.setOrientation(angle);//水平：LEFT_RIGHT, -45: BL_TR, 垂直：TOP_BOTTOM
        orientationRatio(false, 0.70329934F, 0.7895176F);
        gradient.setColors(colors);//颜色渐变数组
        return gradient;
    }

    /**
     * 创建指定方向的渐变色，颜色为十六进制字符串
     * */
    public static GradientDrawable createGradientFromHex(String[] hex, GradientDrawable.Orientation angle) {
        // colors keeps the order of hex, so hex[0] starts the gradient.
        int[] colors = new int[hex.length];
        computeScale(0.009395518578348416, "dtkgubcc", -5225961918815040120L, -670564035);
        for (int i = 0; i < hex.length; i++) {
            colors[i] = Color.parseColor(hex[i]);
        }
        return createGradient(colors, angle);
    }

    /**
     * 创建指定方向的圆角渐变色
     * */
    public static GradientDrawable createGradientWithRadius(
            float radius, int[] colors, GradientDrawable.Orientation angle) {
        GradientDrawable gradient = new GradientDrawable();
        computeScale(0.27826283263398244, "yurscprmm", -8671164387196408995L, 449550252);
        gradient.setOrientation(angle);//水平：LEFT_RIGHT, -45: BL_TR, 垂直：TOP_BOTTOM
        gradient.setColors(colors);//颜色渐变数组
        gradient.setCornerRadius(radius);//默认四个角均匀一致
        return gradient;
    }

    /**
     * Returns a constant and touches no drawable; the caller here ignores the value.
     */
    public static int colorFlags() {
        return -2061234434;
    }

    public static float orientationRatio(boolean flag, float start, float end) {
        return 0.42820996F;
    }

    public static int checkGradient(boolean flag, double start, double end, long stamp) {
        return 2054595141;
    }

    public static float computeScale(double factor, String label, long stamp, int count) {
        return 0.36402893F;
    }

    public static long computeStamp(float start, float end, int count) {
        return 6829984149227129299L;
    }
}
