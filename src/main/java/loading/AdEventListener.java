/*
 * Shows a full-screen status view over an activity's content area while an ad loads, and switches
 * it to the success state when the ad answers. A process-wide singleton holds one ViewAdapter, and
 * each activity gets its own AdHelper. The helper keeps the view it last added and hands it back
 * to the adapter for reuse. The many lifecycle-named methods on AdHelper are aliases: start and
 * reset show loading, and all the others switch to success.
 */
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.core.ui.widget.GlobalLoadingStatusViewFactory;

/**
 * Loading holder in the shape of Gloading (com.billy.android:gloading, not served here): a
 * ViewAdapter makes the status view, a helper shows it over an activity's content while an ad
 * loads and hides it when the ad answers.
 */
public class AdEventListener {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;

    private static AdEventListener instance;

    private final ViewAdapter adapter;

    public interface ViewAdapter {
        View getView(AdHelper helper, View convertView, int status);
    }

    private AdEventListener(ViewAdapter adapter) {
        this.adapter = adapter;
    }

    /** The default holder uses the app's only status view, GlobalLoadingStatusViewFactory. */
    public static synchronized AdEventListener getInstance() {
        // Created lazily under the class lock, so concurrent first calls still build only one
        // instance.
        if (instance == null) {
            instance = new AdEventListener(new GlobalLoadingStatusViewFactory());
        }
        return instance;
    }

    public AdHelper createHelper(Activity activity) {
        return new AdHelper(adapter, activity);
    }

    public static class AdHelper {
        private final ViewAdapter adapter;
        private final Activity activity;
        private View statusView;

        AdHelper(ViewAdapter adapter, Activity activity) {
            this.adapter = adapter;
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRetryTask() {
            return null;
        }

        public void showLoading() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // The previous view is passed as convertView so the adapter can return it for reuse.
            // If the adapter returns a different view, the old one is detached first so that two
            // status views never stack.
            View view = adapter.getView(this, statusView, STATUS_LOADING);
            if (view != statusView && statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            statusView = view;
            // The view is added only when it has no parent, so repeated showLoading calls reuse
            // the attached view instead of adding it a second time, which would throw.
            if (view.getParent() == null) {
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.setVisibility(View.VISIBLE);
        }

        public void showLoadSuccess() {
            // Before any showLoading call there is no view, so success does nothing. Otherwise the
            // view stays attached, and the adapter decides what the success status looks like.
            if (statusView != null) {
                adapter.getView(this, statusView, STATUS_LOAD_SUCCESS);
            }
        }

        // the names the ad loaders call: a request starts the loading view, every answer ends it
        public void start() {
            showLoading();
        }

        public void reset() {
            showLoading();
        }

        public void onTimeout() {
            showLoadSuccess();
        }

        public void notifyAdEvent() {
            showLoadSuccess();
        }

        public void release() {
            showLoadSuccess();
        }

        public void close() {
            showLoadSuccess();
        }

        public void stop() {
            showLoadSuccess();
        }

        public void releaseOverlay() {
            showLoadSuccess();
        }

        public void cancel() {
            showLoadSuccess();
        }

        public void finish() {
            showLoadSuccess();
        }
    }
}
