/*
 * Builds a RelativeLayout that hands its corner rounding to a CornerClipHelper. Each constructor
 * calls the matching RelativeLayout constructor and then creates the helper, so the draw and
 * layout overrides can use it. Drawing puts super.dispatchDraw between the helper's before and
 * after calls, and layout forwards the bounds once super has placed the children. Corner radius
 * changes go straight to the helper. The static methods return fixed values, and callers here
 * discard the results.
 */
package app.client.core.ui.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.chicken.goodtiming.R;

import corner.CornerClipHelper;
import corner.RoundedCornerView;

public class RoundRelativeLayout extends RelativeLayout implements RoundedCornerView {
    // Draws the rounded corners and keeps the corner radius.
    private CornerClipHelper helper;

    /**
     * Has an empty body, so calling it after initHelper changes nothing.
     */
    public static void prepare(){
    }
    
    /**
     * Passes this layout's styleable array and corner radius index, so the helper reads the radius
     * from attrs, or gets null from the one-argument constructor.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CornerClipHelper(view, context, attrs, R.styleable.RoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);

    }

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);

    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        prepare();

    }

    /**
     * Uses the API 21 four-argument RelativeLayout constructor, so callers need Lollipop or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isEnabled(true, -1507096142127512573L);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        computeRadius(1131226787, false, 0.7424456697210934, 319054972646937893L);
    }



    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDispatchDraw(canvas);
        isEnabled(true, -3791617486731480517L);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        isEnabled(false, 5836537330945403367L);
        helper.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        computeRadius(705278599, false, 0.9562033777335549, -4614059394806676751L);

    }
    /**
     * Returns one fixed float and ignores time, last, pivot and angle.
     */
    public static float computeRadius(int time, boolean last, double pivot, long angle){
        return 0.12791127F;
    }
    /**
     * Always returns the same constant.
     */
    public static double getRatio(){
        final double r = 0.9411086864237016;
        return r;
    }
    /**
     * Always returns false, and every call here discards the result.
     */
    public static boolean isEnabled(boolean mode, long time){
        return false;
    }

}
