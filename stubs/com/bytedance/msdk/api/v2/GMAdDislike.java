// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.GMAdDislike (called members only; no real SDK here).
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.app.AlertDialog;

/** The dislike dialog: one reason to pick, or cancel. */
public class GMAdDislike {
    private static final String REASON = "Not interested";
    private final Activity activity;
    private GMDislikeCallback callback;

    public GMAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{REASON}, (dialog, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASON);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
        com.standin.ads.AdStandIn.post(() -> {
            if (callback != null) {
                callback.onShow();
            }
        });
    }
}
