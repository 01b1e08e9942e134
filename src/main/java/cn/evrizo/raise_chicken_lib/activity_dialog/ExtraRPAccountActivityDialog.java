/*
 * An activity styled as a dialog that shows an extra reward amount, flips the card in, loads a
 * native feed ad and runs a three-second progress bar before revealing its buttons. initViews
 * reads missionType from the intent and the add weight from the shared IndexViewModel, then binds
 * views, sets listeners, starts the ad and the progress bar, and plays the entry animation. All
 * visibility changes are staged in one ConstraintSet cloned from the content layout and applied
 * afterwards. The double button loads a rewarded video; on success the server award is added to
 * addWeight and the card switches to double mode. Close and accept both clear the view model's
 * enabled flag and pass addWeight on to RedPacketRewardActivityDialog before finishing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.common.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.view.NativeFeedAdView;
import app.ads.facade.AdFacade;

import ads.reward.CallbackUtil;
import adcallback.AdResponseCallback;
import ads.reward.FeedAdCallbackAdapter;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;

import annotation.AdRequestHint;

import app.index.IndexViewModel;

import app.util4.MiscUtils;

import ad.selector.AdSelector;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;

    private ImageView closeImage;
    private TextView moneyText;
    private TextView tipsText;
    private ProgressBar progressBar;
    private Group progressGroup;
    private ImageView clickDoubleImage;
    private ImageView acceptImage;
    private ImageView doubleFlagImage;
    private NativeFeedAdView nativeFeedAd;
    private LottieAnimationView fingerAnimation;
    private TextView unitText;

    /**
     * Stays -1 when the intent has no extra; the value 2 starts in double mode, picks other ad
     * placements and skips the feed-ad show listener.
     */
    private int missionType;
    /**
     * Amount shown on the card; each successful award adds to it, and the final value is handed to
     * the next activity.
     */
    private double addWeight;
    private String moneyValue;
    /**
     * Read once in initViews; a positive value makes updateViews offer the double button in normal
     * mode.
     */
    private int adCount;
    private boolean doubleMode = false;
    private ValueAnimator progressAnimator;
    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Guards against a second rewarded-video request while one is pending; ad failure, award
     * success and award error all reset it.
     */
    private boolean coinLoadRequested = false;
    /**
     * Working copy of the layout's constraints: setVisibility changes only show after applyTo, and
     * they accumulate, so an earlier change such as the visible close image is reapplied by every
     * later applyTo.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        if (getIntent()!=null){
            missionType = getIntent().getIntExtra("missionType",-1);
        }
        // Set true while the dialog is open; the close and accept paths set it back to false.
        IndexViewModel.getInstance().enabled.setValue(true);
        adCount = IndexViewModel.getInstance().getRemain(1);
        if (missionType == 2){
            doubleMode = true;
        }
        addWeight = IndexViewModel.getInstance().takeAddWeight();
        // Must run first: every later step dereferences the bound views or constraintSet.
        bindViews();
        initListeners();
        setupNativeAd();
        playEntryAnimation();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleImage = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlagImage = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        constraintSet = new ConstraintSet();
        // Cloning captures the inflated visibilities, so views hidden in the layout stay hidden
        // until a setVisibility call here changes them.
        constraintSet.clone(contentLayout);
    }

    private void playEntryAnimation() {
        float density = contentLayout.getResources().getDisplayMetrics().density;
        // A camera distance scaled by density keeps the 180° Y rotation from looking stretched or
        // clipped on dense screens.
        contentLayout.setCameraDistance(density * 16000f);
        ObjectAnimator rotY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration is applied to every child but this delay is kept, so the flip
        // runs from 500 ms to 1500 ms.
        rotY.setStartDelay(500);
        ObjectAnimator transY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Seven keyframes split 1000 ms into six steps of about 167 ms: the scale reaches 0.2 at
        // 167 ms, holds until 500 ms while the flip begins, then grows through 0.4 and 0.8 to 1.
        ObjectAnimator transX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator transX2 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        AnimatorSet scaleAll = new AnimatorSet();
        scaleAll.setDuration(1000);
        scaleAll.playTogether(transY, transX, transX2, alpha, rotY);
        scaleAll.setInterpolator(new LinearInterpolator());
        scaleAll.start();
    }


    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeImage,this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptImage,this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(clickDoubleImage,this::onDoubleClick);
        // Outside mission 2 the feed ad appearing reveals the buttons early; in mission 2 they
        // only change when the progress bar ends.
        if (missionType != 2){
            nativeFeedAd.setListener(new FeedAdCallbackAdapter(){
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    // Cancelling a running progress animator inside updateViews fires its end
                    // listener, which calls updateViews again; that nested call finds the animator
                    // stopped and applies the same visibilities.
                    updateViews();
                }

            });
        }
    }


    private void onCloseClick(){
        IndexViewModel.getInstance().enabled.setValue(false);
        openRewardActivity();
    }

    private void onAcceptClick(){
        IndexViewModel.getInstance().enabled.setValue(false);
        openRewardActivity();
    }

    private void onDoubleClick(){
        // The loading dialog is created once and reused across taps.
        if (coinLoadDialog == null){
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // Showing a fragment that is already added throws, and a destroyed manager cannot show
        // anything, so both cases are skipped.
        if (!(getSupportFragmentManager().isDestroyed()||coinLoadDialog.isAdded())){
            coinLoadDialog.show(getSupportFragmentManager(),"coinLoading");
        }
        // The loading dialog shows on every tap, but a new ad request starts only when none is
        // pending.
        if (!coinLoadRequested){
            coinLoadRequested = true;
            requestDoubleReward();
        }
    }

    private void requestDoubleReward(){
        AdFacade.loadRewardVideo(this, "chicken_extdouble_reward", new AdResponseCallback() {
            // Holds the extra passed to onVideoShow so onResponse can report it; it stays null if
            // that callback never ran.
            public String videoName;
            @Override
            public void onResponse(boolean isRequestAdSucceed, String adCode) {
                // The loading dialog is dismissed whether or not the ad succeeded.
                if (coinLoadDialog != null)coinLoadDialog.dismiss();
                if (isRequestAdSucceed) {
                    int adSource = AdSelector.getShowCount(4);
                    String videoNameEncrypt = null;
                    // Only a non-null video name is encrypted; otherwise null goes to both the
                    // report and the award request.
                    if (videoName != null) {
                        videoNameEncrypt = QfqAESUtil.encrypt(videoName);
                    }
                    MiscUtils.reportRewardEcpm(adCode, adSource, 4, videoNameEncrypt);
                    requestAdAward(adCode,adSource,4,videoNameEncrypt);
                } else {
                    // Clearing the flag lets the user tap double again after a failed load.
                    coinLoadRequested = false;
                }

            }

            @Override
            public void onVideoShow(String extra) {
                videoName = extra;

            }

            @Override
            public void onVideoSkip() {
                CallbackUtil.registerCallback(this);

            }
        });
    }


    /**
     * Picks one of three button states: double mode shows accept with the double flag; normal mode
     * with ads remaining shows the pulsing double button and finger hint; normal mode with none
     * left shows plain accept. The progress group is hidden in all three.
     */
    private void updateViews() {
        if (progressAnimator != null){
            if (progressAnimator.isRunning()){
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        constraintSet.setVisibility(progressGroup.getId(),View.INVISIBLE);
        if (doubleMode){//翻倍模式
            constraintSet.setVisibility(acceptImage.getId(),View.VISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(),View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagImage.getId(),View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(),View.INVISIBLE);
        }else{
            if (adCount > 0){//未看到最后一条广告
                constraintSet.setVisibility(acceptImage.getId(),View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(),View.VISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(),View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(),View.VISIBLE);
            }else{
                constraintSet.setVisibility(acceptImage.getId(),View.VISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(),View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(),View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(),View.INVISIBLE);
            }
        }

        constraintSet.applyTo(contentLayout);
        // The staged set is read back instead of the view; the getAnimation check keeps repeated
        // calls from restarting the pulse.
        if (constraintSet.getVisibility(clickDoubleImage.getId()) == View.VISIBLE){
            if (clickDoubleImage.getAnimation() == null){
                Animation scale = AnimationUtils.loadAnimation(this,R.anim.scale_10_to_12);
                scale.setDuration(500);
                // Infinite reverse repeats make the button pulse until clearAnimation is called.
                scale.setRepeatCount(Animation.INFINITE);
                scale.setRepeatMode(Animation.REVERSE);
                clickDoubleImage.startAnimation(scale);
            }
        }else{
            clickDoubleImage.clearAnimation();
        }
    }

    private void setupNativeAd() {
        // The amount is filled in before the ad and the progress bar start.
        updateMoneyDisplay();
        // Mission 2 uses a separate feed placement from every other mission type.
        if (missionType==2){
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }else{
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        }


        nativeFeedAd.load();
        // handler is inherited from BaseActivity
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        // The close button appears after 3000 ms, the same length as the progress bar, but on its
        // own timer.
        handler.postDelayed(this::showCloseImage,3000);
        startProgressAnimation();
    }

    private void showCloseImage() {
        constraintSet.setVisibility(closeImage.getId(),View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * The animator is built once and then reused, so listeners are added only at creation and
     * repeated runs after an award do not stack them.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()){
            progressAnimator.cancel();

        }
        if (progressAnimator == null){
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000L);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    progressBar.setProgress(value);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the bar reaches 100 after 3000 ms, updateViews swaps the progress bar
                    // for the buttons.
                    updateViews();
                }
            });
        }
        progressAnimator.start();
    }


    /**
     * Below 0.1 the weight is shown in thousandths as coins, truncated: 0.0456 gives 45.6 and
     * shows 45. From 0.1 up it is divided by ten and rounded half-up to two places: 1.25 gives
     * 0.125, then 0.13.
     */
    private void updateMoneyDisplay() {
        if (addWeight < 0.1){
            int point = (int)(addWeight * 1000);
            moneyText.setText(point+"");
            unitText.setText("金币");
        }else{

            moneyValue = BigDecimal.valueOf(addWeight).divide(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                // Exactly one trailing zero is dropped: 1.0 gives 0.10 and shows 0.1, while 10.0
                // gives 1.00 and shows 1.0.
                if (!StringUtils.isEmpty(moneyValue) && moneyValue.endsWith("0")) {
                    moneyValue =  moneyValue.substring(0, moneyValue.length()-1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyValue+"");
            unitText.setText("元");
        }
    }


    private void openRewardActivity(){
        Intent activityIntent = new Intent(this, RedPacketRewardActivityDialog.class);
        // Carries the current amount, including any award added on this screen.
        activityIntent.putExtra("addWeight",addWeight);
        startActivity(activityIntent);
        finish();
    }

    private void requestAdAward(String adCode,int adSource,int adShowCount,String videoName){
        AdLoader.getInstance().requestAdAward(adCode, adSource, adShowCount, videoName, 1,
                new FeedCallback<AdAwardBean>() {

                    @Override
                    public void onSuccess(AdAwardBean response) {

                        // The mission is consumed on every success callback, even when the
                        // response has no feed data.
                        IndexViewModel.getInstance().consumeMission(1);
                        coinLoadRequested = false;
                        // Without feed data only the flag is reset and the UI stays as it was, so
                        // the double button remains usable.
                        if (response != null &&  response.getFeed()!=null) {
                            // The award adds to the base amount: a base of 1.0 plus 1.0 gives 2.0,
                            // which then shows as 0.2.
                            addWeight += response.getFeed().getAddWeight();
                            doubleMode = true;
                            IndexViewModel.getInstance().setWeight(response.getFeed().getWeight());
                            IndexViewModel.getInstance().pending.setValue(true);
                            updateMoneyDisplay();
                            clickDoubleImage.clearAnimation();
                            // The progress bar is shown and restarted; when it ends, updateViews
                            // sees doubleMode and shows accept with the double flag.
                            constraintSet.setVisibility(progressGroup.getId(),View.VISIBLE);
                            constraintSet.setVisibility(doubleFlagImage.getId(),View.VISIBLE);
                            constraintSet.setVisibility(acceptImage.getId(),View.INVISIBLE);
                            constraintSet.setVisibility(clickDoubleImage.getId(),View.INVISIBLE);
                            constraintSet.setVisibility(fingerAnimation.getId(),View.INVISIBLE);
                            constraintSet.applyTo(contentLayout);
                            startProgressAnimation();
                            if (nativeFeedAd != null){
                                // A fresh feed ad with the post-double placement is loaded only
                                // outside mission 2.
                                if (missionType != 2){
                                    nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                                    nativeFeedAd.load();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Clearing the flag lets the user retry; the toast appears only for a
                        // non-empty message.
                        coinLoadRequested = false;
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null){
            if (progressAnimator.isRunning()){
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            // Setting the field to null means no later call reuses the cancelled animator.
            progressAnimator = null;
        }
        if (clickDoubleImage !=null){
            clickDoubleImage.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, and onBackPressed below does nothing, so the dialog can only
        // be left through close or accept.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
