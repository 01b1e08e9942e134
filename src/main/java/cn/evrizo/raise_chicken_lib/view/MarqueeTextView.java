/*
 * Shows text that always reports itself as focused, so marquee scrolling, which the framework
 * TextView runs only for a focused or selected view, keeps moving without real focus. The shorter
 * constructors chain to the three-argument one.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.AdRequestHint;
import annotation.ContextHint;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(@NonNull @ContextHint Context context) {
        this(context, null);
        unusedLong(0.11733973F);
    }
    public MarqueeTextView(@NonNull @ContextHint Context context, @Nullable @AdRequestHint AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MarqueeTextView(@NonNull @ContextHint Context context, @Nullable @AdRequestHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        unusedLong(0.4114278F);
    }

    /**
     * Returning true here makes every focus check on this view pass, whatever its real focus
     * state.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public static long unusedLong(float a) {
        return -6751572646232763768L;
    }

    public static double unusedDouble(double a, double b, float c) {
        return 0.24663274140890912;
    }
}
