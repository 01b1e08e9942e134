/*
 * Provides a HorizontalScrollView that reads an origin_x dimension from XML and scrolls back to
 * that x offset after every layout pass. It also claims touch gestures from its ancestors. The
 * public interceptBlocked flag turns that claiming off.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import com.chicken.goodtiming.R;

public class OriginHorizontalScrollView extends HorizontalScrollView {
    private int originX = 0;
    public boolean interceptBlocked;


    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stubLong(-8630985111479288478L, false);
        // Only this constructor reads the attribute; the other two leave originX at 0.
        // getDimension returns pixels, or 0 when the attribute is missing. The int cast truncates
        // the value, so 12.7 becomes 12.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float dimension = array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        stubLong(830686848851805366L, true);
        originX = (int) dimension;
        // TypedArray instances must be recycled after reading.
        array.recycle();
    }

    public OriginHorizontalScrollView(Context context) {
        super(context);
        stubLong(-2827998434197588712L, false);
        stubLong(843621235104480035L, false);
    }

    // Takes every touch event for itself unless interception is blocked.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When interception is blocked, touch events pass to the children as a normal ViewGroup
        // would pass them.
        if(interceptBlocked)
            return false;

        ViewParent parent = getParent();
        // This keeps ancestors, such as a vertically scrolling parent, from intercepting the rest
        // of the gesture.
        if(parent != null)
            parent.requestDisallowInterceptTouchEvent(true);
        // Returning true sends ACTION_CANCEL to any child that holds the touch, and later events
        // go to this view's onTouchEvent.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        restoreScroll();
        // This runs after every layout, so any scroll the user made is reset to originX whenever
        // the view lays out again. HorizontalScrollView clamps the offset to the child's
        // scrollable range.
        scrollTo( originX, 0);
    }

    public static void restoreScroll() {
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Returns a constant; callers ignore the result.
    public static long stubLong(long seed, boolean flag) {
        return 5319965097066920831L;
    }
}
