package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.ui.corner.ClipPathCornerHelper;
import app.ui.corner.CornerRadiusHelper;
import app.ui.corner.OutlineCornerHelper;

/**
 * Rounds a layout's corners with the app.ui.corner helpers: the outline clip where the platform has
 * it (API 21+), else the clip-path mask. The radius comes from the layout's styleable attribute.
 * Built without a styleable, it clips to a path with one radius per corner (0 until set).
 */
public class CornerClipHelper {

    private final CornerRadiusHelper helper;
    // per-corner form: radii clockwise from the top-left, and the clip path for the current size
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private int width;
    private int height;

    public CornerClipHelper(View view, Context context, AttributeSet attrs) {
        helper = null;
    }

    public CornerClipHelper(View view, Context context, AttributeSet attrs, int[] attrId, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            helper = new OutlineCornerHelper(view, context, attrs, attrId, index);
        } else {
            helper = new ClipPathCornerHelper(view, context, attrs, attrId, index);
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        if (helper == null) {
            canvas.save();
            clip(canvas);
            return;
        }
        helper.beginDraw(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        if (helper == null) {
            canvas.restore();
            return;
        }
        helper.endDraw(canvas);
    }

    /** Clips what the view itself draws (per-corner form). */
    public void beforeDraw(Canvas canvas) {
        if (helper == null) {
            clip(canvas);
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            helper.onSizeChanged(right - left, bottom - top, 0, 0);
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        if (helper != null) {
            onLayout(changed, left, top, right, bottom);
            return;
        }
        this.width = width;
        this.height = height;
        rebuildPath();
    }

    public void setCornerRadius(float radius) {
        if (helper == null) {
            setCornerRadius(radius, radius, radius, radius);
            return;
        }
        helper.setCornerRadius(radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (helper != null) {
            helper.setCornerRadius(topLeft);
            return;
        }
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = corners[i];
            radii[i * 2 + 1] = corners[i];
        }
        rebuildPath();
    }

    private void rebuildPath() {
        clipPath.reset();
        if (width > 0 && height > 0) {
            clipPath.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        }
    }

    private void clip(Canvas canvas) {
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }
}
