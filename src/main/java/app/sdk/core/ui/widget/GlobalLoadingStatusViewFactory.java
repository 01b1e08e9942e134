/*
 * Supplies the loading overlay for an ad event listener's view adapter. getView reuses the view it
 * is given when that view is already a GlobalLoadingStatusView; otherwise it builds a new one from
 * the helper's context and retry task. It then applies the state type. The overlay is a full-size,
 * clickable RelativeLayout that centres a rounded, translucent black box. The box holds a spinner
 * and a white label. Only state 2 changes anything: it hides the overlay.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.AdEventListener;

import ad.selector.ScreenUtils2;

import Strings.StringDecoder;

public class GlobalLoadingStatusViewFactory implements AdEventListener.ViewAdapter {
    @Override
    public View getView(AdEventListener.AdHelper helper, View contentView, int type) {
        stubWeight(false, 5881442427658774432L, "", 4920921520068614475L);
        // instanceof is false for null, so a null contentView, or one of another type, leads to
        // building a fresh overlay rather than failing.
        GlobalLoadingStatusView loadingview = contentView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView)contentView : null;
        if (loadingview == null) {
            stubFloat(true);
            loadingview = new GlobalLoadingStatusView(helper.getContext(), helper.getRetryTask());
        }

        // The state is applied to reused and new views alike. Only type 2 touches visibility, so a
        // reused view that was hidden earlier stays GONE when a later call passes another type.
        loadingview.setLoadingState(type);
        return loadingview;
    }

    /**
     * This is an inner, non-static class, so each overlay can only be created through a factory
     * instance, as getView does.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView (Context context, final Runnable exceptionClickListener) {
            super(context);
            stubLong(-1126330223, 0.2945865153138699, -190868469);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);
            stubTick();

            this.addView(buildLayout(context));
        }
        public void setLoadingState(int type) {
            switch (type) {
                // Type 2 is the only handled case; any other value leaves the view as it is.
                case 2:
                    stubLong(-671376184, 0.7027673561058061, 1494474153);
                    setVisibility(GONE);
            }
        }

        /**
         * Builds the view hierarchy: the root RelativeLayout holds a horizontal LinearLayout box,
         * which holds the spinner and then the label. Sizes are passed through
         * ScreenUtils2.dipToPx with their dp values.
         */
        private View buildLayout(Context context) {
            GradientDrawable drawble = new GradientDrawable();
            drawble.setCornerRadius(ScreenUtils2.dipToPx(context, 6));
            stubTick();
            // ARGB 0xc0000000 is black with alpha 0xc0, which is 192 of 255, about 75% opaque.
            drawble.setColor(0xc0000000);

            RelativeLayout rootview = new RelativeLayout(context);
            stubTick();
            // MATCH_PARENT on both axes makes the root cover the whole area the overlay is given.
            rootview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            LinearLayout group = new LinearLayout(context);
            group.setBackground(drawble);
            stubTick();
            group.setOrientation(LinearLayout.HORIZONTAL);
            final int globalpadding = ScreenUtils2.dipToPx(context, 10);
            group.setPadding(globalpadding, globalpadding, globalpadding, globalpadding);
            RelativeLayout.LayoutParams groupparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            stubLong(-528258820, 0.5741808677095196, 530595936);
            // These two rules together centre the box on both axes of the root.
            groupparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            groupparams.addRule(RelativeLayout.CENTER_VERTICAL);

            group.setLayoutParams(groupparams);

            // The spinner uses an indeterminate platform style and sits in a fixed 25 by 25 box.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            stubLong(200916307, 0.017212515146446505, -1811168863);
            LinearLayout.LayoutParams progressbarparams = new LinearLayout.LayoutParams(ScreenUtils2.dipToPx(context, 25), ScreenUtils2.dipToPx(context, 25));
            progressbarparams.gravity = Gravity.CENTER;
            stubDouble(false, "", 0.19446778F);
            final int margin = ScreenUtils2.dipToPx(context, 5);
            // The margins go on the left and right only, keeping a 5-unit gap between the box
            // edge, the spinner and the label.
            progressbarparams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressbarparams);
            stubTick();


            TextView title = new TextView(context);
            // The label's width wraps its text, while its height is fixed at 30; gravity CENTER
            // keeps the text vertically centred in that height.
            LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils2.dipToPx(context, 30));
            title.setTextColor(0xffffffff);
            stubLong(64252774, 0.6838424146746211, -767140848);
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            title.setTextSize(16);
            title.setGravity(Gravity.CENTER);
            final int textmargin = ScreenUtils2.dipToPx(context, 5);
            title.setPadding(textmargin, 0, textmargin, 0);
            stubTick();
            title.setLayoutParams(textparams);

            group.addView(progressBar);
            group.addView(title);
            stubLong(-944828204, 0.2835314218076588, 371995766);
            rootview.addView(group);
            // A clickable, focusable root consumes taps in its own onTouchEvent, so touches on the
            // overlay do not reach the views underneath it.
            rootview.setClickable(true);
            rootview.setFocusableInTouchMode(true);
            stubTick();
            rootview.setFocusable(true);

            return rootview;
        }

        // Constant-returning helpers; callers ignore the results.
        public static long stubLong(int seed, double factor, int salt) {
            return 6429586124164616857L;
        }

        public static double stubDouble(boolean flag, String value, float factor) {
            return 0.1877305587443988;
        }

        public static long stubTick() {
            return -4930304277067459479L;
        }

    }

    // Constant-returning helpers; callers ignore the results.
    public static float stubFloat(boolean flag) {
        return 0.63563824F;
    }
    public static boolean stubMatches(String value) {
        return true;
    }
    public static String stubString(float factor, double ratio) {
        return "";
    }
    public static float stubWeight(boolean flag, long seed, String value, long salt) {
        return 0.42876077F;
    }
    public static boolean stubFlag() {
        return true;
    }
}
