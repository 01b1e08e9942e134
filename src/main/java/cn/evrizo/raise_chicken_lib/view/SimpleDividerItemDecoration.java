/*
 * Paints a drawable divider under the visible children of a RecyclerView, across the list's width
 * minus its left and right padding. It draws in onDrawOver and reserves no item offsets, so each
 * divider is painted over whatever lies just below its child.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * Both constructors set this to false, and with false the last attached child gets no divider.
     */
    private boolean skipLast;

    public SimpleDividerItemDecoration(Context context) {
        unusedBoolean();
        skipLast = false;
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int resId) {
        skipLast = false;
        divider = context.getResources().getDrawable(resId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        unusedLong(-404633660361635978L, false, 0.6214150677686657, "vafy");
        int right = parent.getWidth() - parent.getPaddingRight();
        // With no children the count is -1 and the loop draws nothing.
        int childCount = parent.getChildCount() - (skipLast ? 0 : 1);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            unusedDouble(0.4977541F, false, 840619275);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child bottom of 300, a bottom margin of 8 and a drawable height of 2
            // give a divider spanning y 308 to 310.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            unusedLong(-3836336294550255676L, true, 0.34236597038652095, "bcqillvk");
            divider.draw(c);
        }
    }

    public static boolean unusedBoolean() {
        return true;
    }

    public static long unusedLong(long a, boolean b, double c, String d) {
        return -7324001045842306426L;
    }

    public static double unusedDouble(float a, boolean b, int c) {
        return 0.5190114965854781;
    }
}
