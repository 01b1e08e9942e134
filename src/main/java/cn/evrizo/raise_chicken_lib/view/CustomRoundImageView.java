/*
 * Clips an AppCompatImageView's drawing to a rectangle whose four corners are sized individually
 * and curved with quadratic Béziers. init reads the radii once from styled attributes, onLayout
 * caches the view size, and onDraw builds the clip path from those cached values before the image
 * is drawn. When the view is too small for the requested corners, it draws unclipped.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {
    /**
     * Fallback radius for every corner whose own attribute reads 0.
     */
    private int defaultRadius;          // 默认圆角
    private int leftTopRadius;          // 左上角
    private int rightTopRadius;         // 右上角
    private int leftBottomRadius;       // 左下角
    private int rightBottomRadius;      // 右下角
    /**
     * Always 0. It serves as both the attribute default and the unset marker, so a corner
     * explicitly set to 0 cannot be told apart from an unset one.
     */
    private int noRadius;               // 未设置圆角时的默认值

    /**
     * Set in onLayout, and 0 before the first layout, which makes onDraw skip clipping.
     */
    private float viewWidth;
    private float viewHeight;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noRadius = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported with hardware acceleration, so the view is drawn
        // in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, noRadius);
        leftTopRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, noRadius);
        rightTopRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, noRadius);
        leftBottomRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, noRadius);
        rightBottomRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, noRadius);
        // A corner reading 0 takes the default. For example, a default of 8px with only right_top
        // set to 12px yields 8, 12, 8, 8.
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        array.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side needs room for its larger corner. Radii 8/8/8/8 on a 100x16 view give needH
        // 16, and since the height must be strictly greater, that view is drawn unclipped.
        float needW = Math.max(leftTopRadius, leftBottomRadius)
                + Math.max(rightTopRadius, rightBottomRadius);
        float needH = Math.max(leftTopRadius, rightTopRadius)
                + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= needW && viewHeight > needH) {
            // The path starts on the top edge just after the top-left corner and runs clockwise.
            // Each curve uses the true corner point as its control point, so the corners are
            // quadratic approximations rather than circular arcs.
            Path path = new Path();
            // 左上圆角
            path.moveTo(leftTopRadius, 0);
            // 右上圆角
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            // 右下圆角
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            // 左下圆角
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            // 左上圆角
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // The clip is set before super.onDraw so the image itself is cut to the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
