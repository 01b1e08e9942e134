/*
 * Shows a centered tip with a feed count, a spinning star background and a scaling feed icon, then
 * closes itself after a three-second countdown. showWithCount stores the count before the views
 * exist, and onViewCreated binds the views, renders the text and starts the animations. The
 * countdown starts in onResume and is cancelled in onPause, keeping the remaining time so it
 * resumes from there. When it ends, the dialog is dismissed, a guide event is posted if guideMode
 * is set, and the close listener runs. onDestroy resets the countdown state so the same instance
 * can count down again.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {

    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    private TextView feedCountText;
    private ImageView starBgView;
    private ImageView feedIconView;
    private Animation rotateAnimation;
    private Animation scaleAnimation;
    /**
     * 多少个饲料
     */
    private int feedCount;
    /**
     * Built anew in each startTimer call from remainMillisUntilFinished and set to null in
     * onPause, so a resumed countdown continues from the last tick instead of starting over.
     */
    private CountDownTimer countDownTimer;
    /**
     * 是否在引导情况下
     */
    private boolean guideMode = false;
    /**
     * 如果在引导情况下是否是最后一个引导步骤
     */
    private boolean lastStep = false;
    /**
     * Optional callback, invoked from the timer's onFinish after the dismiss and any guide event.
     */
    private CloseListener closeListener;
    /**
     * 当前计时器任务是否已经完成
     */
    private boolean isFinish = false;
    /**
     * 时间
     */
    private long remainMillisUntilFinished = 3000L;
    /**
     * 是否已经开启倒计时
     */
    private boolean isStartTimer = false;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    /**
     * Assigning feedCount after show still works because show only commits a fragment transaction;
     * the views are not created yet, so refreshFeedCount returns early here and onViewCreated
     * renders the stored count later.
     */
    public void showWithCount(FragmentManager manager, String tag, int feedCount) {
        super.show(manager, tag);
        this.feedCount = feedCount;
        refreshFeedCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Centered, full width and content height, with a transparent window background so
                // only the layout's own drawing is visible.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Runs after bindViews so the null guard in refreshFeedCount passes, and the count set by
        // showWithCount is rendered and the animations start.
        refreshFeedCount();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFinish stays true once the countdown has ended, so coming back to the dialog does not
        // start another countdown or fire the guide event and listener again.
        if (!isFinish) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        // Clearing isStartTimer lets the next onResume build a new timer, while
        // remainMillisUntilFinished keeps the last ticked value: a pause after a tick reporting
        // 1990 ms resumes with 1990 ms, not 3000.
        isStartTimer = false;
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the countdown state so a later show of this same instance runs the full 3000 ms
        // again, then cancels both animations and detaches them from their views.
        isFinish = false;
        remainMillisUntilFinished = 3000L;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (feedIconView != null) {
            feedIconView.clearAnimation();
            feedIconView.setAnimation(null);
        }
        if (starBgView != null) {
            starBgView.clearAnimation();
            starBgView.setAnimation(null);
        }
    }

    private void bindViews(View view) {
        feedCountText = view.findViewById(R.id.tv_feed_count);
        starBgView = view.findViewById(R.id.iv_star_bg);
        feedIconView = view.findViewById(R.id.iv_feed_icon);
    }

    private void refreshFeedCount() {
        // The views are null until bindViews runs, and getResources needs an attached context, so
        // calls made before onViewCreated do nothing.
        if (feedCountText == null || getContext() == null) {
            return;
        }
        if (feedCountText != null) {
            String feedCountString = getResources().getString(R.string.feedCount2);
            String countString = String.format(feedCountString, feedCount);
            SpannableString spannableString = new SpannableString(countString);
            // The 28sp span covers as many trailing characters as feedCount has digits, with the
            // end index exclusive: for feedCount 15 and a 9-character formatted string, indices 7
            // and 8 are enlarged.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(28));
            spannableString.setSpan(sizeSpan, countString.length() - String.valueOf(feedCount).length(), countString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A failure in setText is printed rather than thrown, so the animations below still
            // start.
            try {
                feedCountText.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The star background turns continuously at 2 s per full turn with constant speed, and the
        // icon scales in over 725 ms; both animations are reloaded on every call.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        starBgView.startAnimation(rotateAnimation);
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725L);
        feedIconView.startAnimation(scaleAnimation);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setGuideMode(boolean guideMode) {
        this.guideMode = guideMode;
    }

    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        // startTimer is public and is also called from onResume, so this flag keeps a second timer
        // from running alongside the first.
        if (isStartTimer)
            return;
        // Ticks once a second, and each tick stores the remaining time so that the onPause and
        // onResume pair can rebuild the timer from that point.
        countDownTimer = new CountDownTimer(remainMillisUntilFinished, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainMillisUntilFinished = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Set before anything else, so a later onResume cannot restart the countdown.
                isFinish = true;
                dismissIfShowing();
                // Only in guide mode: posts the next-step event, or the end event when lastStep is
                // set, on the default EventBus.
                if (guideMode) {
                    if (!lastStep) {//除最后一个教程步骤，剩余的步骤处理
                        EventBus.getDefault().post(new GuideEvent("NEXT_GUIDE_STEP", 7));
                    } else {//最后一个教程完结
                        EventBus.getDefault().post(new GuideEvent("LAST_GUIDE_END", null));
                    }
                }
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        };
        try {
            countDownTimer.start();
            // Set only after start returns without an exception, so a failed start leaves the next
            // onResume free to try again.
            isStartTimer = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CloseListener {
        void close();
    }
}
