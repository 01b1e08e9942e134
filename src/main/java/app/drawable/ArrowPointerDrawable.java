/*
 * Draws a filled downward arrow scaled to the bounds. The Path is rebuilt only when the bounds
 * size changes, then reused and drawn with the inherited paint.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.graphics.BaseDrawable;

public class ArrowPointerDrawable extends BaseDrawable {
  /**
   * Both start at 0, so the first draw with non-empty bounds builds the path. A 0 by 0 first draw
   * skips the build and draws the still-empty path.
   */
  private int cachedWidth = 0;
  private int cachedHeight = 0;
  private Path path = new Path();

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect bounds = getBounds();
    int width = bounds.width();
    int height = bounds.height();
    if (this.cachedWidth != width || this.cachedHeight != height) {
      int linePixels = 30;
      int everyPixels = 225;
      // Integer math makes the stroke 30/225 of the width, truncated: width 225 gives 30, width
      // 100 gives 13.
      int lineWidth = width * linePixels / everyPixels;
      path.reset();

      // The constant is 1/√2, so the step (base, -base) has length lineWidth and sets the arm
      // thickness.
      float sqrt2 = 0.7071067811865475f;
      float base = lineWidth * sqrt2;

      // Downward arrow: tip at the bottom centre, two diagonal arms of
      // thickness lineWidth and a vertical shaft up to the top edge.
      path.moveTo(width / 2f, height);
      path.lineTo(0, height / 2f);
      path.lineTo(base, height / 2f - base);
      path.lineTo(width / 2f - (float) lineWidth / 2, height - lineWidth / sqrt2 - (float) lineWidth / 2);
      path.lineTo(width / 2f - (float) lineWidth / 2, 0);
      path.lineTo(width / 2f + (float) lineWidth / 2, 0);
      path.lineTo(width / 2f + (float) lineWidth / 2, height - lineWidth / sqrt2 - (float) lineWidth / 2);
      path.lineTo(width - base, height / 2f - base);
      path.lineTo(width, height / 2f);
      path.close();


      this.cachedWidth = width;
      this.cachedHeight = height;
    }
    canvas.drawPath(path, paint);
  }


}
