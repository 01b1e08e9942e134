/*
 * Full-screen loading dialog that shows layout_feed_loading_view. After super.onStart, onStart
 * applies the same window settings again: centre gravity, MATCH_PARENT in both directions and a
 * transparent background.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        FeedLoadingDialogFragment.initFeedState(0.8767249700590682d);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowLp = window.getAttributes();
               FeedLoadingDialogFragment.getWindowScale(false);
                windowLp.gravity = Gravity.CENTER;
                windowLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                FeedLoadingDialogFragment.getWindowScale(true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Writes the attributes back with setAttributes, because editing the object from
                // getAttributes alone does not update a window that is already shown.
                window.setAttributes(windowLp);
            }
        }
    }

    public static float getWindowScale(boolean b){
        return 0.43390822f;
    }

    public static int initFeedState(double v) {
        return 1054431459;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_feed_loading_view;
    }

    /**
     * Returning false makes BaseDialogFragment.onCreateDialog install its key listener, so
     * back-key ACTION_UP events are consumed while this loading view is up.
     */
    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public static float computeFeedRatio(String input, double v, int i, double v1) {
        return 0.032972515f;
    }

}
