/*
 * Keeps one draggable floating view over the activity in front, moving it between activity content
 * layouts as activities start, resume, pause and stop. registerLifecycle wires Application
 * lifecycle callbacks to attach2 and detach2. It also registers a listener whose state change
 * reaches enableFloat. With that flag true, an ad listener's dismissal is where this class calls
 * show and sets the click handler. containerRef is the layout the view should live in,
 * createdActivity marks a feedback page that attach2 skips, and resumedActivity is the page the
 * click handler opens on.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.core.AppContextHolder;
import app.core.view.floating.DraggableFloatView;
import app.sdk.login.LoginManager;

import app.adcache.DimenUtil;
import app.adcache.WebPageLauncher;

import ad.bridge.AdUtils;

import AdEvents.AdListener;

public class FloatWindowManager implements FloatWindowController {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile FloatWindowManager instance;

    /**
     * Created once by show and reused afterwards; while it is null, detach2 and setClickListener
     * do nothing.
     */
    private DraggableFloatView floatView;

    /**
     * Set only for activities opened from the feedback list URL; attach2 leaves the view off that
     * activity.
     */
    private WeakReference<Activity> createdActivity;

    /**
     * Weak so a finished activity's layout can be collected; the referent itself may be null when
     * attach2 found no content layout.
     */
    private WeakReference<FrameLayout> containerRef;

    private WeakReference<Activity> resumedActivity;

    private final String tag = FloatWindowManager.class.getSimpleName();

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    private FrameLayout getContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    public void enableFloat(WindowCallbackAdapter callback, boolean mOpenBanner) {
        registerCallback(callback, mOpenBanner);
    }

    private void registerCallback(WindowCallbackAdapter callback, boolean mOpenBanner) {
        // With the flag false nothing is registered.
        if (mOpenBanner) {
            AdUtils.applyConfig(new AdListener() {
                @Override
                public boolean shouldOpen(String url) {
                    // Without a callback the AdListener defaults decide.
                    if (callback != null) {
                        return callback.shouldOpen(url);
                    } else {
                        return super.shouldOpen(url);
                    }
                }

                @Override
                public boolean shouldBlock(String url) {
                    if (callback != null) {
                        return callback.shouldBlock(url);
                    } else {
                        return super.shouldBlock(url);
                    }
                }

                @Override
                public void onDismiss() {
                    // Uses the application context, so the view is tied to no single activity.
                    // Later dismissals reuse the existing view because show returns early, but the
                    // click listener is replaced each time.
                    FloatWindowManager.this.show(AppContextHolder.appContext.getApplicationContext());
                    // Taps closer than 800 ms to the last handled one are ignored.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The resumed activity may already be collected, in which case null is
                            // passed.
                            WebPageLauncher.openFeedback(getResumedActivity());
                        }
                    });
                }
            });
        }
    }


    private FrameLayout findContentLayout(Activity activity) {
        FrameLayout mActivityRoot;
        if (activity == null) {
            return null;
        }
        try {
            // android.R.id.content is the FrameLayout holding the activity's own views; any lookup
            // failure is logged and treated as no layout.
            mActivityRoot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            mActivityRoot = null;
        }
        return mActivityRoot;
    }

    private Activity getResumedActivity() {
        return resumedActivity == null ? null : resumedActivity.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the view to the trailing edge, centred vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private void addToContainer(View view) {
        // Nothing is added while no container is known; attach2 places the view later.
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    @Override
    public void attach2(Activity activity) {
        // Skips the feedback activity recorded by onCreated, so the view is never placed there;
        // for any other activity the view moves into its content layout.
        if (createdActivity == null || createdActivity.get() != activity) {
            FrameLayout contentView = findContentLayout(activity);
            if (contentView != null && floatView != null) {
                // Already in this layout, for example when onActivityResumed follows
                // onActivityStarted for the same activity, so nothing changes.
                if (floatView.getParent() != contentView) {
                    // A view can have only one parent, so it is taken out of the previous layout
                    // first.
                    if (floatView.getParent() != null) {
                        ((ViewGroup) floatView.getParent()).removeView(floatView);
                    }
                    containerRef = new WeakReference<>(contentView);
                    addToContainer(floatView);
                    return;
                }

            } else {
                // Remembers the layout before the view exists so that show can add to it later; if
                // no layout was found, the reference wraps null.
                containerRef = new WeakReference<>(contentView);
            }
            return;
        }

    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout contentView = findContentLayout(activity);
        // Removes only when the view is on a window, going through this activity's layout.
        if (floatView != null && contentView != null && ViewCompat.isAttachedToWindow(floatView)) {
            contentView.removeView(floatView);
        }
        // Leaves a different activity's layout as the target; when both are null the equality also
        // holds and the reference is cleared.
        if (getContainer() == contentView) {
            containerRef = null;
        }
    }

    @Override
    public void show(Context context) {
        // Only the first call creates the view.
        if (floatView != null) {
            return;
        }
        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());

        // 2 dp of elevation so it draws above sibling views in the content layout.
        floatView.setTranslationZ(DimenUtil.dp(context, 2.0F));
        addToContainer(floatView);
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onCreated(Activity activity) {
        if (isFeedbackPage(activity)) {
            createdActivity = new WeakReference<>(activity);
        }
    }

    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        // Only an intent whose ext_webView_from_url extra ends with page/help/feedbacklist counts;
        // a missing or empty extra does not.
        String url = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    @Override
    public void onDestroyed(Activity activity) {
        if (isFeedbackPage(activity)) {
            // Any feedback page's destruction clears the mark, even if that page is not the one
            // recorded.
            createdActivity = null;
        }
    }

    public void registerLifecycle(Application application, WindowCallbackAdapter callback) {
        // Start and resume both attach, and pause and stop both detach. The repeats are harmless:
        // attach2 does nothing when the view already sits in that layout, and detach2 finds it no
        // longer attached.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatWindowManager.this.onCreated(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching so the click handler opens feedback on the page now in
                // front.
                resumedActivity = new WeakReference<>(activity);
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatWindowManager.this.detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindowManager.this.onDestroyed(activity);
            }
        });
        // The listener forwards its state change to enableFloat with this callback.
        LoginManager.getInstance().addInitCallback(new FloatWindowListener(FloatWindowManager.this, callback));
    }

    public static boolean checkFlag(int code, boolean value) {
        return false;
    }

    /**
     * Static accessors let outside code read and replace resumedActivity; the setter returns the
     * reference it stored.
     */
    public static Activity getResumedActivityOf(FloatWindowManager manager) {
        return manager.getResumedActivity();
    }

    public static WeakReference setResumedActivityRef(FloatWindowManager manager, WeakReference ref) {
        manager.resumedActivity = ref;

        return ref;
    }

    public static void recordEvent(String key, int code, String value) {}

    public static boolean trace(long id, double value, int count) {
        return false;
    }
}
