/*
 * Builds a LinearLayout that hands its corner rounding to a CornerClipHelper. Every constructor
 * creates the helper after calling the matching LinearLayout constructor, so draw and layout never
 * run before it exists. dispatchDraw puts the children's drawing between the helper's before and
 * after calls, onLayout forwards bounds after super has placed the children, and setCornerRadius
 * forwards the radius. The static getters return fixed values, and callers here discard them.
 */
package app.client.core.ui.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chicken.goodtiming.R;

import corner.CornerClipHelper;
import corner.RoundedCornerView;

public class RoundLinearLayout extends LinearLayout implements RoundedCornerView {
    // Draws the rounded corners and keeps the corner radius.
    private CornerClipHelper helper;
    
    /**
     * Returns one fixed string and ignores the flag.
     */
    public static String getMode(boolean mode){
        return "pfximfnk";
    }
    /**
     * Uses this layout's styleable array and its corner radius index, so the helper reads the
     * radius from attrs, which is null for the one-argument constructor. The getTagName call has
     * no effect on the helper.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CornerClipHelper(view, context, attrs, R.styleable.RoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        getTagName();
    }

    public RoundLinearLayout(Context context) {
        super(context, null);
        getStrokeScale(237951986, -1936927129523677646L);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getMode(false);
        initHelper(this, context, attrs);

    }

    /**
     * Relies on the API 21 four-argument LinearLayout constructor, so callers must run on Lollipop
     * or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getStrokeScale(1038081594, 7492179824064902316L);
        initHelper(this, context, attrs);
    }
    /**
     * Returns a fixed float regardless of flag and count.
     */
    public static float getStrokeScale(int flag, long count){
        return 0.21332622F;
    }
    /**
     * Returns a fixed float and ignores all three arguments.
     */
    public static float getShadowScale(int a, boolean mode, long time){
        return 0.9205176F;
    }
    /**
     * Always returns the same string, and every caller drops it.
     */
    public static String getTagName(){
        return "cnsjkvvffk";
    }
    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDispatchDraw(canvas);
        getShadowScale(2011642775, true, -3659289635375915158L);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);

    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getTagName();
        helper.onLayout(changed, left, top, right, bottom);

    }
    /**
     * Returns a constant, and setCornerRadius ignores it.
     */
    public static float getCornerScale(){
        return 0.9219403F;
    }
    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        getCornerScale();

    }

}
