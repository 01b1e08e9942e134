/*
 * Builds a FrameLayout that hands its corner rounding to a CornerClipHelper. Each constructor
 * calls the matching FrameLayout constructor and then creates the helper, so the helper exists
 * before any layout or draw pass. Drawing puts super.dispatchDraw between the helper's before and
 * after calls. Layout passes the new bounds to the helper once the children are placed.
 * setCornerRadius only forwards the value to the helper.
 */
package app.client.core.ui.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.chicken.goodtiming.R;

import corner.CornerClipHelper;
import corner.RoundedCornerView;

public class RoundFrameLayout extends FrameLayout implements RoundedCornerView {
    
    // Draws the rounded corners and keeps the corner radius.
    private CornerClipHelper helper;
    
    /**
     * Gives the helper this view's styleable array and the index of its corner radius attribute,
     * so it can read the radius from XML attrs. The one-argument constructor passes null attrs
     * here.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CornerClipHelper(view, context, attrs, R.styleable.RoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);

    }

    public RoundFrameLayout(Context context) {
        super(context, null);
        checkKey(0.7600617162495843, "ndjmnfrk");
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logEvent(0.7418331f, 0.06986952f, -2697692628628964442L);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this one must only be
     * called on Lollipop or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkKey(0.6841249129867721, "ddni");
        initHelper(this, context, attrs);

    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkKey(0.6451920201202677, "fcyle");
        initHelper(this, context, attrs);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDispatchDraw(canvas);
        logEvent(0.035073698F, 0.578929F, 8879490039642611566L);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super runs first so the children are placed before the helper sees the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        logEvent(0.5321747f, 0.07011658f, 5655724320427681994L);
        helper.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        logEvent(0.015579879f, 0.59795284f, -7844404825561797950L);
    }
    
    /**
     * Has an empty body and ignores every argument.
     */
    public static void logEvent(float x, float y, long time){
    }
    /**
     * Always returns true whatever it is given. The constructors discard the result.
     */
    public static boolean checkKey(double result, String mode){
        return true;
    }
}
