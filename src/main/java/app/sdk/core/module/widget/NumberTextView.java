package app.sdk.core.module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A text view that counts a number up from zero to its value over the set duration, between a
 * fixed prefix and postfix ("+" "120" " 金币").
 */
public class NumberTextView extends AppCompatTextView {
    private long duration = 1000;
    private String prefixString = "";
    private String postfixString = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
    }

    /** Shows the number at once when it is not one, else counts up to it. */
    public void setNumberString(String number) {
        BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException e) {
            setText(prefixString + number + postfixString);
            return;
        }
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(prefixString
                + new BigDecimal((Float) a.getAnimatedValue()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + postfixString));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                setText(prefixString + target.toPlainString() + postfixString);
            }
        });
        animator.start();
    }
}
