/*
 * Shows a seven-day check-in window whose state comes from the CheckinConfig held in
 * UserViewModel's LiveData; each emission goes through onCheckInInfoChanged into refreshUi, which
 * redraws the day tiles, both buttons and the countdown. There are two check-in paths. A normal
 * check-in posts checkinType 0 and can be followed by a rewarded video that doubles the reward
 * through Charge/MultipleDo. A red-packet check-in opens RewardVideoActivity, loads a rewarded
 * video two seconds later and posts checkinType 1 with the ad code once the video succeeds. One
 * Handler drives the rotating broadcast line, the five-second auto check-in and the delayed ad
 * load, and onDestroy clears all of them. The static sVisible flag keeps launch from opening a
 * second window while one is alive.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.network.error.ServiceError;
import app.client.core.ui.widget.round.layout.RoundFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import com.chicken.goodtiming.R;
import app.checkin.core.dialog.RewardDialogLauncher;
import app.ads.facade.AdFacade;
import app.reward.model.CheckinConfig;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ads.reward.AdCallbacks;
import ads.reward.AdRequestConfig;
import ads.reward.CallbackUtil;
import ads.reward.RewardDialogData;

import app.feed.ServerUrls;
import app.feed.UserViewModel;

import app.adcache.AdCacheUtil;
import app.adcache.DimenUtil;
import app.util2.FormatUtils;
import app.adcache.StatusBarUtil;
import app.adcache.ToastHelper;

import ad.bridge.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {
    /**
     * Async HTTP and ad callbacks read the activity through this weak reference rather than
     * holding it directly.
     */
    private WeakReference<Activity> activityRef;
    private TextView broadcastTv;
    /**
     * Indexed by day minus one, the same as dayBgViews and dayLottieViews; bindViews fills all
     * three in day order 1 to 7.
     */
    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private TextView checkInInfoTv;
    private ImageButton closeBtn;
    private Button normalBtn;
    private ImageButton redPacketBtn;
    private LinearLayout parentLayout;
    private LottieAnimationView[] dayLottieViews;
    private RoundFrameLayout adContainer;


    private CheckinConfig checkInInfo;
    private Runnable autoCheckinRunnable;
    private Runnable broadcastRunnable;
    private CountDownTimer countDownTimer;

    /**
     * Seconds until the next broadcast refresh, redrawn each time as 2 to 5.
     */
    private int refreshIntervalSec = 0;
    /**
     * Static so launch can see whether an instance exists; it is set in onCreate and cleared in
     * onDestroy.
     */
    private static boolean sVisible;
    /**
     * Copied from the config on each emission; it decides whether the red-packet button is the
     * main action and the normal button a secondary link.
     */
    private boolean displayRpBtn;

    /**
     * When false, the first LiveData emission is skipped and only the next one drives the UI.
     */
    private boolean isLatestData = false;   // 外部传过来的数据
    /**
     * Created on the thread that builds the activity, so posted runnables run on the UI thread;
     * removeCallbacksAndMessages(null) clears every task it holds.
     */
    private Handler handler = new Handler();
    /**
     * Ad key for the feed shown inside reward dialogs; it is preloaded before those dialogs open.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";
    private final String multipleRewardKey = "checkin_multiple_reward";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout inflation.
        StatusBarUtil.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<Activity>(this);
        bindViews();
        // Starts a loop that reschedules itself every 2 to 5 seconds until the handler is cleared.
        randomizeBroadcast();
        sVisible = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) { //本地是否有数据
            // Without fresh data passed in, a reload is requested, and onCheckInInfoChanged waits
            // for the value it produces.
            UserViewModel.getInstance().launchForResult(null, 0);
        }

        // Observing with the activity as owner stops delivery after destroy, and LiveData replays
        // any value it already holds as the first emission.
        UserViewModel.getInstance().getPayStateLiveData().observe(this, config -> {
            onCheckInInfoChanged(config);
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the window close without a transition, matching the NO_ANIMATION
        // flag used to open it.
        overridePendingTransition(0, 0);
    }

    private void onCheckInInfoChanged(CheckinConfig config) {
        // Drops the first emission when the data was not marked fresh. Example: launched without
        // the extra, a stale cached value arrives first and is ignored; the reply to
        // launchForResult is drawn.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (config != null) {
            checkInInfo = config;
            // A closed check-in ends the activity at once, before any view is touched.
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = checkInInfo.isDisplayRPBtn();
            refreshUi();
        }
    }

    // 更新每日签到状态
    private void updateCheckInDays(int days) {
        // Guards both helpers below, which dereference checkInInfo without their own checks.
        if (checkInInfo == null) return;

        updateDayCoins();
        updateDayStates(days);
    }

    private void updateDayCoins() {
        // Labels are filled only when the list has exactly seven entries, with list index i going
        // to day i+1.
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == 7) {
            setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }

    private void updateDayStates(int days) {
        // A remain of zero means nothing is left to claim today, so even the current day is drawn
        // as claimed.
        boolean stateAllCheckIn = checkInInfo.getCheckinRemain() == 0;
        int dayCount = days;

        // Caps the loop at the seven views so a streak longer than seven cannot index past the
        // arrays. Days after the streak keep their layout defaults.
        if (dayCount > dayStateViews.length) {
            dayCount = dayStateViews.length;
        }

        for (int i = 0; i < dayCount; i++) {
            int day = i + 1;
            boolean isTen = day == 7;
            TextView dayState = dayStateViews[i];

            // Only the tile for the current streak day becomes claimable. Example: days 3 with
            // remain 2 marks days 1 and 2 as claimed and shows day 3 green with the count 2 and a
            // looping animation.
            if (day == days && !stateAllCheckIn) {
                dayState.setBackgroundResource(isTen ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayState.setText("可领" + checkInInfo.getCheckinRemain() + "次");

                LottieAnimationView animationView = dayLottieViews[i];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(-1);
            } else {
                // Day 3 and day 7 use their own grey artwork; every other day uses the plain dark
                // tile.
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray : isTen ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayState.setBackgroundResource(isTen ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayState.setText("已领取");
            }
        }
    }

    private void setupRedPacketButton() {
        if (displayRpBtn) {
            // When the red button is the main action but nothing can be claimed, it switches to
            // the alternate background and stops pulsing.
            if (!isCheckInAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; refreshUi calls this again,
        // which replaces it.
        redPacketBtn.setOnClickListener(this::onRedPacketBtnClick);
    }

    private void onRedPacketBtnClick(View view) {
        // A click while nothing is claimable just closes the window.
        if (!isCheckInAvailable()) {
            finish();
            return;
        }

        // Cancels the pending auto check-in so a manual click and the timer cannot both start a
        // check-in.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if (isCheckInAvailable()) {
            reportStatistics(0, "红包签到点击");

            throttledCheckIn();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void updateCheckInInfo() {
        // Any earlier timer is cancelled first because refreshUi can run repeatedly, including
        // from this timer's own onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (!isCheckInAvailable()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            // A remain of zero ends the day, so no countdown is started.
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoTv.setText("明日再来吧");
            } else {
                checkInInfoTv.setText("距离下次签到：" + FormatUtils.formatDuration(checkInInfo.getCheckinCountdown()));

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // The countdown is in seconds and CountDownTimer needs milliseconds. Example: 90
                // gives a 90000 ms timer that ticks once per second.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is cast to int before the division. Example: 59400
                        // ms gives 59 seconds for the formatter.
                        checkInInfoTv.setText("距离下次签到：" + FormatUtils.formatDuration((int) millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        // Zeroing the countdown makes isCheckInAvailable depend only on the
                        // remaining count, so the full redraw below turns the buttons claimable
                        // when remain is above zero.
                        CheckInActivity.this.checkInInfo.setCheckinCountdown(0);

                        CheckInActivity.this.reloadCheckInUi();
                    }
                }.start();
            }
        } else {
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    private void updateNormalButton() {
        // A false isIscheckin flag hides the normal button in every layout mode.
        if (!checkInInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        } else if (displayRpBtn) {
            if (!isCheckInAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkInInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = DimenUtil.dpToPx(this, 2.0F);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red button, the normal button is the image-only main action 18 dp down;
            // its text is cleared so only the drawable shows.
            if (!isCheckInAvailable()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = DimenUtil.dpToPx(this, 18.0F);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);

        }
        // The click is wired through QfqFunctionUtil.setClickEvent on every refresh, whichever
        // branch ran.
        QfqFunctionUtil.setClickEvent(normalBtn, () -> {
            onNormalCheckInClick();
        });
    }

    private void onNormalCheckInClick() {
        // Only the image-button mode closes here; in link mode the button is hidden whenever
        // nothing is claimable.
        if (!displayRpBtn && !isCheckInAvailable()) {
            finish();
            return;
        }

        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        reportStatistics(0, "普通签到点击");

        // Preloads the doubling video before the request so it can be ready if the user picks
        // double.
        AdCacheUtil.loadVideo(activityRef.get(), multipleRewardKey);

        // checkinType 0 is the normal check-in; the red-packet path sends 1 with ad details.
        HttpRequest.createPost(ServerUrls.getV2Url(), "Home/Checkin").addParam("checkinType", 0).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {


            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);

            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int coin = response.optInt("coin");
                    JSONObject mutipleObj = response.optJSONObject("mutiple");
                    // A missing mutiple object gives a multiplier of 0 and an empty key; that key
                    // is later sent as the code for Charge/MultipleDo.
                    int mutiple = mutipleObj != null ? mutipleObj.optInt("mutiple") : 0;
                    String key = mutipleObj != null ? mutipleObj.optString("key") : "";
                    reportStatistics(coin, "签到成功");

                    Activity activity = activityRef.get();
                    // The dialog returns "double" only from its top button; any other result
                    // closes the window.
                    RewardDialogLauncher.showForResult(activity, new RewardDialogData().setTitle("获得奖励").setRewardCount(coin).setAdCode(multipleFeedKey).setCoinDesc(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoinCount(), UserViewModel.getInstance().getCashAmount())).setTopButtonText("奖励翻倍").setMultipleCount(mutiple).setTopData("double").setUseTopClose(true).setNoCache(true), getActivityName(), result -> {
                        if ("double".equals(result)) {
                            requestRewardVideo(key, multipleRewardKey, multipleFeedKey);
                            reportCoinStat(coin, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                    });
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                    // Hides the check-in panel so only the reward dialog is visible while the
                    // activity stays open for the doubling flow.
                    if (getParentLayout() != null) {
                        getParentLayout().setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A null body is handled like a failure: toast, then close.
                    ToastHelper.showMessage(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastHelper.showMessage(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }
        });
    }

    private void reportCoinStat(int coin, String desc) {
        reportStatistics(coin, desc);
    }

    /**
     * code is the server key for Charge/MultipleDo, codeId is the video ad key, and feedAdcode is
     * the feed preloaded for the follow-up dialog.
     */
    private void requestRewardVideo(String code, String codeId, String feedAdcode) {
        AdFacade.loadRewardedVideoInternal(activityRef.get(), new AdRequestConfig()
                        .setAdTitle(codeId)
                        .setInterceptBack(false),
                new AdCallbacks() {
                    @Override
                    public void onVideoShow() {
                        // Preloads the result dialog's feed while the video plays.
                        AdCacheUtil.loadFeed(activityRef.get(), feedAdcode);
                    }

                    @Override
                    public void onVideoSkip() {
                        CallbackUtil.registerCallback(this);
                    }

                    @Override
                    public void onResponse(boolean success, String callAdId) {
                        if (success) {
                            // Only a successful reward claims the multiplied coins; anything else
                            // closes the window.
                            chargeMultiple(code, feedAdcode);
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void chargeMultiple(String code, String feedAdcode) {
        JSONObject params = new JSONObject();
        try {
            // put only throws for invalid numbers, so a String code reaches the request either
            // way.
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.createPost(ServerUrls.getV2Url(), "Charge/MultipleDo").setParams(params).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response == null) {
                    finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int coin = model != null ? model.optInt("coin") : 0;
                // Status 0, a model object and a positive coin are all required; failing any one
                // closes the window with no dialog.
                if (status != 0 || model == null || coin <= 0) {
                    finish();
                    return;
                }
                try {
                    JSONObject ext = response.optJSONObject("ext");
                    Activity activity = activityRef.get();
                    // Prefers the balance from ext. Example: ext coin 1200 and cash 0.12 give
                    // "1200≈0.12元". A missing ext coin makes getInt throw, which is caught here.
                    String coinDesc = ext != null ? QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")) : String.format("%d≈%.2f元", UserViewModel.getInstance().getCoinCount(), UserViewModel.getInstance().getCashAmount());
                    RewardDialogLauncher.show(activity, new RewardDialogData().setTitle("获得奖励").setRewardCount(coin).setAdCode(feedAdcode).setCoinDesc(coinDesc).setNoCache(true));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The activity closes in every case, right after the dialog is requested.
                    finish();
                }
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                finish();
            }
        });
    }

    /**
     * Runs 5 s after refreshUi when auto check-in is on. It checks both the countdown and the
     * remaining count.
     */
    private void onAutoCheckInTick() {
        // Unlike a manual click, an unavailable state only reports the event and leaves the window
        // open.
        if (isCheckInAvailable()) {
            reportStatistics(0, "红包签到点击");
            throttledCheckIn();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    private void randomizeBroadcast() {
        Random random = new Random();
        // Six random lowercase letters plus a three-digit number form the user label in the
        // broadcast line.
        char[] digits = new char[6];
        for (int i = 0; i < 6; i++) {
            digits[i] = (char) (('a' + Math.random() * 26));
        }
        String phone = new String(digits);
        // nextInt(899)+100 gives 100 to 998, so this part is always three digits.
        int user = random.nextInt(899) + 100;

        int randomValue = random.nextInt(100);
        String bean;

        // randomValue is an int from 0 to 99 compared against fractional bounds. Example: 23 falls
        // under 23.75 and gives "5.25", while 24 moves on to the next bound and gives "4.12".
        if (randomValue <= 15) {
            bean = "6";
        } else if (randomValue <= 23.75) {
            bean = "5.25";
        } else if (randomValue <= 32.5) {
            bean = "4.12";
        } else if (randomValue <= 41.25) {
            bean = "3.88";
        } else if (randomValue <= 61.25) {
            bean = "2.16";
        } else if (randomValue <= 70) {
            bean = "2.24";
        } else if (randomValue <= 80) {
            bean = "1.88";
        } else {
            bean = "1";
        }

        String text = "趣友" + phone + user + " 获得" + bean + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int color = Color.parseColor("#FFB821");
        // The amount starts at index 14: two prefix characters, six letters, three digits and the
        // three-character " 获得" part. Example: "5.25" is coloured from 14 to 18.
        int start = 14, end = bean.length() + 14;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(builder);

        refreshIntervalSec = random.nextInt(4) + 2;

        // The previous runnable is removed before a new one is posted, so only one refresh loop
        // stays queued.
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }

        handler.postDelayed(broadcastRunnable = this::randomizeBroadcast, refreshIntervalSec * 1000);
    }

    private TextView setDayCoinText(@IdRes int viewId, CharSequence text) {
        TextView view = (TextView) findViewById(viewId);
        view.setText(text);
        return view;
    }

    private void onCloseClick(View view) {
        // Clears every queued task, including the broadcast loop, auto check-in and delayed ad
        // load, before closing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");

        finish();
    }

    public boolean isCheckInAvailable() {
        // Claimable only with loaded data, a finished countdown and at least one claim left. Null
        // data counts as unavailable.
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    private void throttledCheckIn() {
        // Goes through QfqFunctionUtil.throttle under one fixed key with 2000, shared by manual
        // clicks and the auto tick.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            openCheckInDialog();
        }, 2000);
        // The panel is hidden even when the throttle skips the dialog.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void openCheckInDialog() {
        CheckinConfig value = UserViewModel.getInstance().getPayStateLiveData().getValue();
        // Reads the LiveData directly, not the checkInInfo copy, and does nothing if it holds no
        // value.
        if (value == null) return;
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // The video load is delayed two seconds after the preload starts, while
        // RewardVideoActivity is opening.
        handler.postDelayed(() -> loadRedPacketReward(), 2000);
        String tip;
        int keepDays = value.getCheckinKeepDays();
        switch (keepDays) {
            case 4:
                tip = "最高5元";
                break;
            case 7:
                tip = "最高15元";
                break;
            default:
                int coinCount;
                // Other streak lengths show the coin value at index keepDays, the next day's
                // entry. Example: keepDays 2 with list 10, 20, 30 gives 30 coins. A missing or
                // zero entry falls back to the 1 yuan text.
                if (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > keepDays) {
                    coinCount = value.getCheckinCoinList().get(keepDays);
                } else {
                    coinCount = 0;
                }
                tip = coinCount > 0 ? String.format("最高%d金币", coinCount) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The tip text goes to RewardVideoActivity as its "data" extra.
        intent.putExtra("data", tip);
        startActivity(intent);
    }

    private void loadRedPacketReward() {
        // Uses the ad key preloaded in openCheckInDialog.
        AdFacade.loadRewardedVideoInternal(activityRef.get(), new AdRequestConfig()
                        .setAdTitle("checkin_RP_reward")
                        .setInterceptBack(false),
                new AdCallbacks() {
                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onVideoSkip() {
                        CallbackUtil.registerCallback(this);
                    }

                    @Override
                    public void onResponse(boolean success, String callAdId) {
                        if (success) {
                            // The check-in request is sent only after the video reports success;
                            // otherwise the window closes.
                            onCheckInAdSuccess(callAdId);
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void onCheckInAdSuccess(String callAdId) {
        checkInWithAd(callAdId); //签到广告，激励视频，成功之后才调签到接口
    }

    private void checkInWithAd(String callAdId) {
        String string = "codeId:" + callAdId;
        HttpRequest request = HttpRequest.createPost(ServerUrls.getV2Url(), "Home/Checkin").addParam("checkinType", 1);
        // Ad fields are attached only with a non-empty ad id; without one the request carries only
        // checkinType 1.
        if (!TextUtils.isEmpty(callAdId)) {
            request.addParam("adcode", callAdId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.resolveTurn(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int coin = response.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardDialogLauncher.show(activity, new RewardDialogData().setRewardCount(coin).setAdCode(multipleFeedKey).setCoinDesc(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoinCount(), UserViewModel.getInstance().getCashAmount())).setNoCache(true));

                } else {
                    ToastHelper.showMessage(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Success and a null body both close the activity; only the toast differs.
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                ToastHelper.showMessage(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }
        });
    }

    private void bindViews() {
        broadcastTv = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};
        checkInInfoTv = findViewById(R.id.tv_check_in_info);
        // Starts hidden; updateCheckInInfo shows it only while nothing is claimable.
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500); // 设置动画时间
        scaleAnimation.setFillAfter(true); // 此处须设置为true, 保持动画播放后状态不恢复为默认.
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 往返播放
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置无限次重复播放

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f); // 透明度从1.0f变到0.9f
        alphaAnimation.setDuration(500); // 时间须设置为与ScaleAnimation一致
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE); // 设置无限次重复播放
        alphaAnimation.setFillAfter(true); // 此处须设置.

        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation); // 添加动画到动画集合
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet); // 开始动画
        }
    }

    /**
     * Static so a host can warm the checkin_feed ad that refreshUi later loads into the ad
     * container.
     */
    public static void preloadCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    // 上报统计
    private void reportStatistics(int coin, String checkinEvent) {
        // Dereferences checkInInfo, so callers must run after data has loaded. windows_type looks
        // only at the countdown, not at the remaining count.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkInInfo.getCheckinTimes()).params("continuous_checkin_days", checkInInfo.getCheckinKeepDays()).params("account_coins", UserViewModel.getInstance().getCoinCount()).params("windows_type", checkInInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // A coin of 0 leaves the earned-coins field out rather than sending zero.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }


    private void refreshUi() {
        if (checkInInfo == null) {
            return;
        }

        // Loads the checkin_feed ad into the container on every refresh, including the one after
        // the countdown ends.
        AdFacade.loadFeedWithBuilder(activityRef.get(), adContainer, "checkin_feed", null);
        closeBtn.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);

        // The day tiles use the streak length as the current day number.
        updateCheckInDays(checkInInfo.getCheckinKeepDays());

        // The red button is set up before updateNormalButton because both follow displayRpBtn and
        // availability from the same data.
        setupRedPacketButton();
        updateCheckInInfo();
        updateNormalButton();

        // Any earlier auto check-in is replaced so repeated refreshes leave one task, firing five
        // seconds after the latest refresh.
        if (checkInInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::onAutoCheckInTick, 5000);
        }
        // The display event is sent on every refresh, not just the first.
        reportStatistics(0, "签到弹窗展示");

        AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
    }

    private LinearLayout getParentLayout() {
        return parentLayout;
    }

    private void reloadCheckInUi() {
        refreshUi();
    }

    private String getActivityName() {
        return getSimpleClassName();
    }

    public static void launch(Activity hostActivity, int requestCode) {
        // Returns without opening anything while an instance is alive, so two windows cannot
        // overlap.
        if (sVisible) {
            return;
        }

        Intent intent = new Intent(hostActivity, CheckInActivity.class);
        // Marks the data as fresh so the first LiveData emission is drawn immediately.
        intent.putExtra("isLatestData", true); // 传递参数，标记为 true
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending runnable so no delayed ad load or broadcast refresh runs after
        // destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cleared last so launch can open a new window once this one is gone.
        sVisible = false;
    }

}
