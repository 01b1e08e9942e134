/*
 * Shows a dialog-style screen that offers the player an extra red packet. initViews reads a
 * mission percentage from the shared IndexViewModel, draws it on a progress bar with a sliding
 * label, and plays a flip-in entrance followed by a halo animation and a looping tap hint. Tapping
 * open shows a loading dialog while RewardAdLauncher requests the extra reward. Tapping close
 * either finishes at once or first loads a full-screen ad, depending on AdConfigStore.
 * IndexViewModel.enabled is set to true on entry and to false on each close path, and the back key
 * is swallowed.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.common.ui.base.BaseActivity;

import app.core.view.NativeFeedAdView;
import app.ads.facade.AdFacade;

import ads.reward.CallbackUtil;
import adcallback.AdResponseCallback;

import app.reward.RewardAdLauncher;
import app.reward.AdConfigStore;

import annotation.AdRequestHint;

import app.index.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {
    private NativeFeedAdView nativeFeedAdView;
    private ImageView closeView;
    private ImageView openView;
    private ConstraintLayout contentLayout;
    private TextView progressText;
    private ProgressBar progressBar;
    private ImageView fingerView;


    /**
     * Mission completion as a whole percent, capped at 100; stays 0 when no index data or no
     * type-1 mission exists.
     */
    private int progress;
    private int remaining;

    /**
     * A snapshot of contentLayout's constraints; every visibility and bias change is made here and
     * pushed with applyTo, so it must be created before updateProgress, startFingerAnimation or
     * showContent run.
     */
    private ConstraintSet constraintSet;
    /**
     * Kept so onDestroy can cancel the infinitely repeating hint animations.
     */
    private AnimatorSet hintAnimatorSet;

    /**
     * Blocks a second reward request until the current one calls back.
     */
    private boolean requesting = false;
    /**
     * Blocks a second full-screen ad load; it is never cleared, because the ad's response always
     * finishes the activity.
     */
    private boolean responding = false;
    private LottieAnimationView apertureAnimation;

    private CoinLoadDialogFragment coinLoadingDialog;


    //初始化View
    private void bindViews() {
        closeView = findViewById(R.id.iv_close);
        openView = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAdView = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        apertureAnimation = findViewById(R.id.lottie_aperture_bg);
        constraintSet = new ConstraintSet();
        // applyTo later reapplies the whole snapshot, so earlier edits such as the label bias
        // survive each later visibility change.
        constraintSet.clone(contentLayout);
        nativeFeedAdView.load();
    }

    //绑定点击事件
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            handleCloseClick();
        });
        QfqFunctionUtil.setClickEvent(openView, () -> {
            onOpenClick();
        });
    }

    //更新进度条
    private void updateProgress() {
        // The handler is created here if needed, and playEntranceAnimation posts to it, so this
        // method must run first, as initViews orders.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button is shown only 3 seconds after the screen opens.
        handler.postDelayed(() -> showContent(), 3000);
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        //progress,控制图片和进度条的内容进度相匹配
        double horizontalBias = progress / 100.0f - 0.2f;
        if (horizontalBias <= 0.0f) {
            horizontalBias = 0.0f;
        }
        constraintSet.setHorizontalBias(progressText.getId(), (float) horizontalBias);
        constraintSet.applyTo(contentLayout);
    }

    //加载数据
    private void loadIndexData() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData == null) {
            return;
        }
        if (indexData.getIndexMissionDataList() == null ||
                indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
            // Only the first mission of type 1 is used; the loop stops there.
            if (indexMissionData.getType() == 1) {
                progress = (int) (indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress() * 100.0F);
                progress = Math.min(progress, 100);
                remaining = indexMissionData.getRemain();
                break;
            }
        }
    }

    //播放开场动画
    private void playEntranceAnimation() {
        // A large camera distance keeps the 180-degree Y flip from being stretched by perspective
        // on dense screens.
        float cameraDistance = 16000 * contentLayout.getResources().getDisplayMetrics().density;
        contentLayout.setCameraDistance(cameraDistance);
        ObjectAnimator rotateYAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration overrides each child's duration but keeps this delay, so the
        // flip runs from 500 to 1500 ms and the whole set ends at about 1500 ms.
        rotateYAnimator.setStartDelay(500);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // With seven keyframes spread evenly over 1000 ms, the card reaches 0.2 at about 167 ms,
        // holds until about 500 ms, then grows to full size by the end.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translateY, scaleXAnimator, scaleYAnimator, alpha, rotateYAnimator);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Added after start() but still called, because the set ends later on the main thread. The
        // isDestroyed check stops the hint from starting on a closed screen.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isDestroyed()) {
                    startFingerAnimation();
                }
            }
        });
        // The halo starts at 800 ms, partway through the flip.
        handler.postDelayed(() -> showApertureAnimation(), 800);
    }

    //播放开启动画
    @SuppressLint("ObjectAnimatorBinding")
    private void startFingerAnimation() {

        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(openView, "scaleX", 1.0F, 0.8F);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(openView, "scaleY", 1.0F, 0.8F);
        // REVERSE with INFINITE makes the open button pulse between 1.0 and 0.8 scale, 500 ms each
        // way, until cancelled.
        objectAnimatorScaleX.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimatorScaleY.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimatorScaleX.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorScaleY.setRepeatCount(ValueAnimator.INFINITE);

        // The finger slides diagonally from 10 dp up and left back to its place, repeating in
        // reverse like the button pulse.
        ObjectAnimator objectAnimatorTranslationY = ObjectAnimator.ofFloat(fingerView, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator objectAnimatorTranslationX = ObjectAnimator.ofFloat(fingerView, "translationX", -SizeUtils.dp2px(10), 0);
        objectAnimatorTranslationX.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimatorTranslationY.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimatorTranslationX.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorTranslationY.setRepeatCount(ValueAnimator.INFINITE);
        hintAnimatorSet = new AnimatorSet();
        hintAnimatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorTranslationX, objectAnimatorTranslationY);
        hintAnimatorSet.setDuration(500);
        hintAnimatorSet.start();
    }


    //加载全屏广告
    private void loadFullScreenAd(String slotAd) {
        // With no slot name there is no ad to show, so the screen simply closes.
        if (StringUtils.isEmpty(slotAd)) {
            IndexViewModel.getInstance().enabled.setValue(false);
            finish();
            return;
        }
        if (responding) {
            return;
        }
        responding = true;
        AdFacade.loadVideo(this, slotAd, new AdResponseCallback() {
            @Override
            public void onVideoShow(String key) {
            }

            @Override
            public void onVideoSkip() {
                // Here `this` is the anonymous AdResponseCallback, not the activity.
                CallbackUtil.registerCallback(this);
            }

            @Override
            public void onResponse(boolean result, String msg) {
                // Whatever the result or message, the response closes the screen.
                IndexViewModel.getInstance().enabled.setValue(false);
                ExtraRedPacketActivityDialog.this.finish();
            }
        });
    }

    //播放光圈背景动画
    private void showApertureAnimation() {
        apertureAnimation.setVisibility(View.VISIBLE);
        // Avoids restarting the halo if it is already playing.
        if (!apertureAnimation.isAnimating()) {
            apertureAnimation.playAnimation();
        }
    }

    //显示关闭按钮
    private void showContent() {
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void onOpenClick() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // Shows the loader only if the fragment manager is alive and the loader is not already
        // added. This runs before the requesting check, so taps made while a request is pending
        // keep the loader up without starting another request.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (requesting) {
            return;
        }
        requesting = true;
        // When the reward flow calls back with any result, the loader is dismissed and the next
        // tap may request again.
        RewardAdLauncher.getInstance().requestExtraReward(this, aBoolean -> {
            if (coinLoadingDialog != null) {
                coinLoadingDialog.dismiss();
            }
            requesting = false;
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        // Order matters: progress must be loaded before updateProgress, and bindViews must clone
        // the constraints and find the views before any animation or update uses them.
        loadIndexData();
        bindViews();
        bindListeners();
        updateProgress();
        playEntranceAnimation();
        IndexViewModel.getInstance().enabled.setValue(true);
    }

    private void handleCloseClick() {
        // Depending on AdConfigStore, closing either goes through the fixed close full-screen ad
        // slot or finishes at once.
        if (AdConfigStore.getInstance().isAfterExtraRewardWindowClosed()) {
            loadFullScreenAd("chicken_extclose_fullscreen");
        } else {
            IndexViewModel.getInstance().enabled.setValue(false);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hint animators repeat forever, so they are cancelled here to stop them from running
        // on the destroyed views.
        if (null != hintAnimatorSet) {
            hintAnimatorSet.cancel();
            hintAnimatorSet = null;
        }
    }

    @Override
    public int getStatusBarColor() {
        // 0 as an ARGB colour int is fully transparent.
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, means the close
        // button is the only way to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽手机返回按钮
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }


}
