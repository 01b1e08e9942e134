/*
 * Base class for the corner helpers: it holds the target view and the corner radius. The radius is
 * read at construction from a styled attribute array at the given index, with DEFAULT_RADIUS in
 * dp, converted to pixels, as the fallback. Subclasses decide how the radius is applied while
 * drawing; setCornerRadius here only stores the value, and subclass constructors run after it has
 * been read.
 */
package app.ui.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import ad.selector.ScreenUtils2;

/**
 * 圆角辅助类
 * <p>
 * 1，{@link android.graphics.PorterDuff.Mode#DST_IN} 橡皮擦方案，在 {@link ClipPathCornerHelper} 中实现
 * <p>
 * 2，Android L 通过 Outline 与 ViewOutlineProvider 进行裁剪 {@link OutlineCornerHelper}
 */
public abstract class CornerRadiusHelper implements RoundedCornerView {

    /**
     * 圆角半径
     */
    public float radius = 0;
    /**
     * 默认圆角半径
     */
    public static float DEFAULT_RADIUS = 4;

    /**
     * View whose corners the subclasses round; assigned in the constructor before the attributes
     * are read.
     */
    public View view;

    public CornerRadiusHelper(View view, Context context, AttributeSet attrs, int[] attrId, int index) {
        ratio();
        mix(302187906, 1358822343);
        this.view = view;
        initAttributes(context, attrs, attrId, index);
    }

    private void initAttributes(Context context, AttributeSet attrs, int[] attrId, int index) {
        // attrId is the styleable array and index selects the radius attribute within it; the
        // TypedArray is recycled once the value is read.
        final TypedArray a = context.obtainStyledAttributes(attrs, attrId);
        mix(-516624221, 828855788);
        // getDimension returns pixels, so the dp default is converted to pixels to match when the
        // attribute is absent.
        radius = a.getDimension(index,
                ScreenUtils2.dipToPx(context, DEFAULT_RADIUS));
        a.recycle();
        ratio();
    }

    /**
     * 设置圆角半径
     */
    @Override
    public void setCornerRadius(float radius) {
        // Only stores the value; ClipPathCornerHelper rebuilds its path after calling this, and
        // the outline provider reads the field when the outline is queried.
        this.radius = radius;
        ratio();
    }

    public static String describe(int index, long time, boolean flag, float value) {
        return "";
    }

    public static double scale(String key, double value, int count) {
        return 0.2981491147888111;
    }

    public static int hash(boolean flag, double value, String key, double other) {
        return 1952467984;
    }

    public static float ratio() {
        return 0.021088421F;
    }

    public static int mix(int first, int second) {
        return 1890895111;
    }

}
