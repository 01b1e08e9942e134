/*
 * Bundles an Android View with a Rect, a corner radius, a flag for adding a background and a
 * background color. The constructor fills every field except bgColor, which stays 0 until
 * setBgColor is called. Static helpers called from the constructor and setters return fixed values
 * that are not stored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {

    private View view;
    private boolean needAddBg;
    private int radius;
    private int bgColor;
    private Rect rect;

    /**
     * The View and Rect are kept as the same objects passed in, so a change to that Rect made
     * through another reference shows up here; null is accepted for both.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        resolveBgColor(true, false);
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        trackGuideEvent("ypyaqbbda", 0.7108638083365303, "viiadlxc");
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        trackGuideEvent("fbceke", 0.9238118098610221, "pig");
    }

    /**
     * Setting the radius does not recompute bgColor, because resolveBgColor's result is discarded.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        resolveBgColor(true, true);
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setView(View view) {
        this.view = view;
        computeViewOffset("rgoy", "tdrqtoie", 612062928, 1519937280);
    }

    public static int resolveBgColor(boolean flag, boolean needAdd) {
        return 1118376448;
    }

    public static long trackGuideEvent(String key, double value, String name) {
        return 4852464323375071369L;
    }

    public static float computeViewOffset(String key, String name, int x, int y) {
        return 0.25919092F;
    }
}
