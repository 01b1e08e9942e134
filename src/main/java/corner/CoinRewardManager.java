package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.ui.corner.ClipPathCornerHelper;
import app.ui.corner.CornerRadiusHelper;
import app.ui.corner.OutlineCornerHelper;

/**
 * Rounds a layout's corners with the app.ui.corner helpers: the outline clip where the platform has
 * it (API 21+), else the clip-path mask. The radius comes from the layout's styleable attribute.
 */
public class CoinRewardManager {

    private final CornerRadiusHelper helper;

    public CoinRewardManager(View view, Context context, AttributeSet attrs, int[] attrId, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            helper = new OutlineCornerHelper(view, context, attrs, attrId, index);
        } else {
            helper = new ClipPathCornerHelper(view, context, attrs, attrId, index);
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        helper.beginDraw(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        helper.endDraw(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            helper.onSizeChanged(right - left, bottom - top, 0, 0);
        }
    }

    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }
}
