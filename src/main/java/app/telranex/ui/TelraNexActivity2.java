/*
 * Builds a pop-up screen from the AdDetailInfo in the intent's "data" extra. onCreate sets the
 * layout, reads the extra, lets the subclass bind its views, copies the title, and then lets the
 * subclass render the rest. Subclasses must assign titleView and closeIcon in bindViews, or the
 * title copy and the close handling have nothing to act on. Each click either closes the screen or
 * requests a reward video and closes once that answers.
 */
package app.telranex.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.goodtiming.R;

import ads.reward.VideoCallback;
import app.ads.facade.AdFacade;
import app.core.sdk.ads.data.model.AdDetailInfo;
import app.util2.ScreenUtils2;

/**
 * Base of the "pack" pop windows: shows the AdDetailInfo passed as the "data" extra (title,
 * texts, open button); open plays the reward video when the button asks for one, close leaves.
 */
public abstract class TelraNexActivity2 extends AppCompatActivity implements View.OnClickListener {

    protected TextView titleView;
    protected ViewGroup adContainer3;
    protected View closeIcon;
    protected AdDetailInfo rewardInfo;

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void renderContent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Null when the extra is missing, in which case the title is left unset and every click
        // finishes.
        rewardInfo = (AdDetailInfo) getIntent().getSerializableExtra("data");
        bindViews();
        if (rewardInfo != null && titleView != null) {
            titleView.setText(rewardInfo.title);
        }
        renderContent();
    }

    /** Enlarges the digits of the title by scale and keeps it within maxWidthDp. */
    protected void scaleTitleDigits(float scale, int maxWidthDp) {
        if (titleView == null || titleView.getText() == null) {
            return;
        }
        // setMaxWidth takes pixels, so the dp value is converted first.
        titleView.setMaxWidth(ScreenUtils2.dpToPx(this, maxWidthDp));
        String title = titleView.getText().toString();
        SpannableString text = new SpannableString(title);
        // Each digit gets its own span. For example, with scale 1.5 the title "Get 88 coins" draws
        // both 8s at 1.5 times the text size and leaves the rest unchanged.
        for (int i = 0; i < title.length(); i++) {
            if (Character.isDigit(title.charAt(i))) {
                text.setSpan(new RelativeSizeSpan(scale), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        titleView.setText(text);
    }

    /** Puts the video mark before the button text. */
    protected void addVideoIcon(TextView textView) {
        Drawable icon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        int size = ScreenUtils2.dpToPx(this, 16);
        // Drawables passed to setCompoundDrawables need explicit bounds; this makes a 16 dp
        // square.
        icon.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(icon, null, null, null);
        textView.setCompoundDrawablePadding(ScreenUtils2.dpToPx(this, 8));
    }

    @Override
    public void onClick(View view) {
        // The screen finishes on the close icon, on missing info or button info, or when isVideo
        // is anything but 1. Only otherwise is the reward video requested.
        if (view == closeIcon || rewardInfo == null || rewardInfo.topButtonInfo == null
                || rewardInfo.topButtonInfo.isVideo != 1) {
            finish();
            return;
        }
        AdFacade.loadRewardVideo(this, rewardInfo.adCode, new VideoCallback() {
            @Override
            public void onResponse(boolean canShow, String errMsg) {
                // Closes once the video answers, whether or not it could show.
                finish();
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }
}
