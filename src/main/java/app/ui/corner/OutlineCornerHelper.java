/*
 * Rounds corners with the platform outline from Lollipop on. beginDraw turns on clipping to the
 * outline, and endDraw installs a provider whose outline is a rounded rectangle the size of the
 * view. The provider reads the view size and radius each time the system asks for the outline, so
 * onSizeChanged has nothing to do.
 */
package app.ui.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 使用 Android L 的 Outline 特性给 View 裁剪圆角
 * <p/>
 */
public class OutlineCornerHelper extends CornerRadiusHelper {

    public OutlineCornerHelper(View view, Context context, AttributeSet attrs, int[] attrId, int index) {
        super(view, context, attrs, attrId, index);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void beginDraw(Canvas canvas) {
        // Clipping follows the view's outline, which takes the rounded shape once endDraw has set
        // the provider.
        view.setClipToOutline(true);
        measure("", 0.8945208455297422, -6641838823104073435L);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void endDraw(Canvas canvas) {
        // A new provider is set on every draw; its values are read only when the outline is
        // queried.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Names the helper's view explicitly because the parameter called view shadows the
                // field.
                outline.setRoundRect(0, 0,
                        OutlineCornerHelper.this.view.getWidth(),
                        OutlineCornerHelper.this.view.getHeight(),
                        radius);
            }
        });
        measure("", 0.41918663910948184, 7877699430783667395L);
    }

    public static void record(double value, long time, float weight) {
    }

    public static float convert(double value) {
        return 0.32657593F;
    }

    public static float measure(String key, double value, long time) {
        return 0.20984155F;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }
}
