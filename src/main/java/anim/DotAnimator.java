/*
 * Loads an animation resource named by a string type, sets it to repeat forever or to play once
 * depending on the enabled flag, and then starts it on a view or clears it. withAnimation must be
 * called before start, or start does nothing.
 */
package anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * Plays a bottom tab's attention animation: the tab config's type names an anim resource,
 * repeated while enabled.
 */
public class DotAnimator {
    private final Context context;
    private final boolean enabled;
    private Animation animation;
    private View target;

    public DotAnimator(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public DotAnimator withAnimation(String type) {
        int animId = QfqResourceUtil.getAnimId(context, type);
        // An unknown type gives id 0, which leaves animation null so start returns at once.
        if (animId != 0) {
            animation = AnimationUtils.loadAnimation(context, animId);
            // With enabled false the repeat count is 0, so the animation plays only once.
            animation.setRepeatCount(enabled ? Animation.INFINITE : 0);
        }
        return this;
    }

    public void start(View view) {
        if (animation == null || view == null) {
            return;
        }
        // Only the last view is kept, so starting on a second view means stop clears that one and
        // not the first.
        target = view;
        view.startAnimation(animation);
    }

    public void stop() {
        if (target != null) {
            target.clearAnimation();
            target = null;
        }
    }
}
