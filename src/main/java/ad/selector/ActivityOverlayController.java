/*
 * Keeps one banner view pinned to the top of the front activity's decor view while a reward
 * session is showing. start records the activity and registers for lifecycle events, and
 * resumeOverlay turns showing on and attaches the banner. Every dismiss or release variant ends in
 * stop, which detaches the banner and unregisters. While registered, each newly resumed activity
 * becomes current and receives the banner. Destroying the current activity removes the banner.
 */
package ad.selector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.sdk.core.ui.widget.RewardBannerView;

/**
 * Shows the reward-video tips banner (RewardBannerView) over the activity in front while a reward
 * video plays: started before the ad shows, shown when it shows, removed when it ends.
 */
public class ActivityOverlayController implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private Activity current;
    private View overlay;
    private boolean showing;

    /**
     * A null activity registers nothing, so a later resumeOverlay finds no current activity and
     * shows nothing.
     */
    public void start(Activity activity) {
        if (activity == null) {
            return;
        }
        current = activity;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    public void resumeOverlay() {
        showing = true;
        attach();
    }

    public void dismiss() {
        stop();
    }

    public void dismissOverlay() {
        stop();
    }

    public void release() {
        stop();
    }

    public void releaseOverlay() {
        stop();
    }

    /**
     * Repeated calls only detach again, because application is nulled after the first unregister.
     */
    public void stop() {
        showing = false;
        detach();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        current = null;
    }

    private void attach() {
        // Nothing is added before resumeOverlay sets showing, or over an activity that is already
        // finishing.
        if (!showing || current == null || current.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) current.getWindow().getDecorView();
        // If the banner is already on this window, the same view is kept and no second one is
        // added.
        if (overlay != null && overlay.getParent() == decor) {
            return;
        }
        // Removes the banner from any earlier activity's window before a new one is built for the
        // current activity.
        detach();
        overlay = new RewardBannerView(current);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(overlay, lp);
    }

    private void detach() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // the ad network's own activity comes to the front: move the banner onto it
        if (current != activity) {
            current = activity;
            attach();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only destroying the current activity detaches the banner. showing stays on, so the next
        // different activity that resumes gets a new banner.
        if (activity == current) {
            detach();
        }
    }
}
