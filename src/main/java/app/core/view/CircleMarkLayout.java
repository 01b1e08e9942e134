/*
 * Draws a white card background with a round bump at the top centre. The bump is a circle that
 * touches the top of the view, joined to a rectangle that starts lower down. onMeasure caches the
 * measured size, and onDraw paints the circle, the rectangle and a grey top border that breaks
 * where the circle sits. Child views are drawn over this background.
 */
package app.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adcache.DimenUtil;

/**
 * 顶部居中带圆形凸起的白色背景布局
 */
public class CircleMarkLayout extends ConstraintLayout {


    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    /**
     * Outer radius of the bump: the 5-unit ring plus half of 42. If toPx returned 10 for 5 and 84
     * for 42, radius would be 10 + 42 = 52 px. The circle's centre sits at y = radius, so its top
     * touches y = 0.
     */
    private final int radius;
    /**
     * Top edge of the rectangle; above it only the circle is painted.
     */
    private final int inset;


    public CircleMarkLayout(Context context) {
        this(context, null);
    }

    public CircleMarkLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMarkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleMarkLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DimenUtil.toPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        // 半径 = 圈宽 + 实际半径
        int borderRadius = DimenUtil.toPx(context, 5);
        int actualRadius = DimenUtil.toPx(context, 42) / 2;
        radius = borderRadius + actualRadius;

        // 矩形区域的顶部偏移量
        inset = DimenUtil.toPx(context, 23);
        // A ViewGroup skips onDraw unless told otherwise, and this one draws its own background.
        setWillNotDraw(false);

    }

    /**
     * Cached by onMeasure and read by onDraw; both are zero until the first measure pass.
     */
    private int width;
    private int height;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = (float) width / 2;
        // Fill is drawn before stroke so the grey outline stays visible over the white disc.
        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        // Painted after the circle, the rectangle covers the circle's lower outline, so only the
        // arc above inset remains as border.
        canvas.drawRect(0, inset, width, height, fillPaint);

        // Shifted down by half the stroke so the whole line width lies inside the rectangle
        // instead of straddling its top edge.
        float converY = inset + strokeWidth / 2f;
        // Both segments stop at cx ± radius, leaving a gap as wide as the circle, where the arc
        // serves as the border.
        canvas.drawLine(0, converY, cx - radius, converY, strokePaint);
        canvas.drawLine(cx + radius, converY, width, converY, strokePaint);


    }


}
