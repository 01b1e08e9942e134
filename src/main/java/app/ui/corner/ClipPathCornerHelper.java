/*
 * Rounds a view's corners by masking. beginDraw opens an offscreen layer over bounds and the
 * view's content draws into it. endDraw then paints a rounded-rect path with a DST_IN paint, so
 * only pixels inside the path survive, and restore composites the layer back. The path is rebuilt
 * from bounds and the inherited radius whenever the size or radius changes. beginDraw and endDraw
 * must be paired around drawing, and onSizeChanged must run first, since bounds starts as an empty
 * rectangle.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 橡皮擦方案圆角，需要重写 dispatchDraw
 *
 */
public class ClipPathCornerHelper extends CornerRadiusHelper {
    //用于切割上层的图片
    private Paint maskPaint;
    //整体的圆角背景区域
    private RectF bounds;
    /**
     * Rounded rectangle covering bounds at the current radius; the only shape the mask keeps.
     */
    private Path clipPath;

    public ClipPathCornerHelper(View view, Context context, AttributeSet attrs, int[] attrId, int index) {
        super(view, context, attrs, attrId, index);
        trace(1211493094, 1133952949);
        initObjects();
    }

    private void initObjects() {
        bounds = new RectF();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        trace(-1542837655, -795778830);
        // DST_IN keeps destination pixels only where the path is drawn, scaled by its alpha, so
        // the corners outside the path become transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        clipPath = new Path();
    }

    /**
     * 设置圆角半径
     */
    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        pathState();
        // Rebuilds with the new radius but keeps the existing bounds.
        rebuildClipPath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 整体的圆角背景区域
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        // Rebuilt after bounds is set because the path is derived from it; bounds takes the view's
        // current width and height, not the w and h arguments.
        rebuildClipPath();
        trace(406413933, -185449659);
    }

    @Override
    public void beginDraw(Canvas canvas) {
        // The mask in endDraw needs a layer of its own, so it clips the children and not the window.
        canvas.saveLayer(bounds, null);
        trace(983343958, 1924469423);
    }

    @Override
    public void endDraw(Canvas canvas) {
        canvas.drawPath(clipPath, maskPaint);
        pathState();
        // Balances saveLayer in beginDraw, compositing the masked layer onto the canvas.
        canvas.restore();
    }

    private void rebuildClipPath() {
        // Reset first, otherwise each rebuild would add another rectangle to the path.
        clipPath.reset();
        pathState();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    public static int pathState() {
        return -1422458336;
    }

    public static void trace(int first, int second) {
    }

    public static double interpolate(double start, double end, float fraction) {
        return 0.6588189414424815;
    }

}
