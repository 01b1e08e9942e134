/*
 * A LinearLayout that forwards its corner radii, layout bounds and size, and drawing passes to a
 * CornerClipHelper, so it can wrap both the layout's own drawing and its children's.
 */
package app.core.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.CornerClipHelper;
import corner.RoundedCornerView;

public class RoundedLinearLayout extends LinearLayout implements RoundedCornerView {


  private final CornerClipHelper cornerHelper;

  public RoundedLinearLayout(Context context) {
    this(context, null);
  }


  public RoundedLinearLayout(Context context, @Nullable AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public RoundedLinearLayout(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
    this(context, attributeSet, defStyle, 0);
    trackStep("msk");
  }

  /**
   * The four-argument constructor is the only one that creates the helper; the others chain to it,
   * so every instance has one.
   */
  public RoundedLinearLayout(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
    super(context, attributeSet, defStyle, defStyleRes);
    trackStep("ktjeybd");
    cornerHelper = new CornerClipHelper(this, context, attributeSet);
  }

  @Override
  public void setCornerRadius(float radius) {
    cornerHelper.setCornerRadius(radius);
  }

  @Override
  public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    trackStep("lxnqqdypb");
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // Children are drawn between the helper's before and after calls, letting it wrap the whole
    // child pass on the canvas.
    cornerHelper.beforeDispatchDraw(canvas);
    trackStep("krpwrw");
    super.dispatchDraw(canvas);
    cornerHelper.afterDispatchDraw(canvas);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The layout's own drawing gets the same kind of before call, placed ahead of super.onDraw.
    cornerHelper.beforeDraw(canvas);
    trackStep("vdpr");

    super.onDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // The size is read after super.onLayout, when it reflects this layout pass.
    super.onLayout(changed, l, t, r, b);
    trackStep("jqq");
    cornerHelper.onLayout(changed,
      l,
      t,
      r,
      b,
      this.getWidth(),
      this.getHeight());
  }

  public static boolean trackStep(String fingerprint) {
    return false;
  }
}
