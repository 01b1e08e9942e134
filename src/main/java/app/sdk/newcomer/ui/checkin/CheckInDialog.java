/*
 * Runs the newcomer check-in popup: a seven-day reward grid, a rotating broadcast line, and up to
 * two check-in buttons whose look and five-second auto-click depend on checkInState from
 * BaseCheckinActivity. A tap or an expired countdown goes through signRedPacket or signNormal. The
 * red-packet path either claims directly or plays a video ad first. showResult then opens
 * CheckinResultActivity, and choosing its double action leads to showMultipleVideo and
 * claimMultiple, which posts to Charge/MultipleDo and shows a second result screen. The countdowns
 * and broadcast share the base handler, and pendingAutoClick carries an auto-click that arrived
 * while isPaused was set over to onResume.
 */
package app.sdk.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.chicken.goodtiming.R;
import app.sdk.newcomer.manager.CheckInManager;
import app.pub.newcomer.ui.VideoRewardActivity;
import app.sdk.newcomer.ui.base.BaseCheckinActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import adevents.AdCallbacks;
import app.ad.AdListeners;

import sdk.service.HttpCallbackHelper;
import sdk.service.HttpService;
import sdk.service.NativeAdService;
import sdk.service.ServiceManager;

import app.util2.RequestBuilder;
import app.util2.ScreenUtils2;
import app.util2.ToastHelper;

import app.ad.model.AdRequest;
import app.ad.model.AdSlot2;

import model.CheckinState;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Activity styled as a dialog. checkInState, handler, weakActivity, countdownRunnable,
 * countdownSeconds, isPaused, pendingAutoClick, skipCountdown and dayViews all come from
 * BaseCheckinActivity.
 */
public class CheckInDialog extends BaseCheckinActivity {

    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Random delay before the next broadcast line, from 2 to 5 seconds.
     */
    private int tipDelaySeconds;
    /**
     * Kept so each showRandomWinner call can cancel the previous pending post, leaving only one
     * broadcast loop queued on the handler.
     */
    private Runnable tipRunnable;

    /**
     * Both buttons must be looked up before refreshButtons runs, because the refresh methods
     * dereference them without null checks.
     */
    @Override
    public void initViews() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        scale(9178167165046541660L);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinner();
        refreshButtons();
        code(-1398331035, false, "riuhnr", 4383393572950750784L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * The red-packet button is refreshed first; refreshNormalButton reads the same
     * displayRedPacketButton flag to decide whether it is the primary button or a text-only
     * secondary one.
     */
    private void refreshButtons() {
        refreshRedPacketButton();
        buildTag(0.9798085f);
        refreshNormalButton();
    }

    /**
     * When the red packet is shown but no check-in remains, it keeps its "more" background and
     * still gets a click handler; signRedPacket then just closes the popup.
     */
    private void refreshRedPacketButton() {
        if (!checkInState.displayRedPacketButton) {
            trackEvent(true, "eedt");
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (!checkInState.canCheckIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        } else {
            buildTag(0.42788208f);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            buildTag(0.17772019f);
            // Only a button that can check in gets the auto-click. Both paths share
            // countdownRunnable and countdownSeconds, so whichever path runs last owns the
            // countdown.
            if (checkInState.autoClick) {
                countdownSeconds = 5;
                countdownRunnable = () -> {
                    countdownRedPacket();
                };
                handler.post(countdownRunnable);
            }
        }
        scale(-5428481732561834520L);
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> {
            onRedPacketClick();
        });
        redPacketButton.setVisibility(View.VISIBLE);
    }

    // Ticks once per second and clicks the red packet button when the countdown runs out.
    private void countdownRedPacket() {
        // With countdownSeconds at 5 and the first post immediate, the runs at 0 to 4 seconds
        // count 5→4→3→2→1→0 and the run at about 5 seconds clicks. Setting skipCountdown makes the
        // next run click at once.
        if (countdownSeconds <= 0 || skipCountdown) {
            signRedPacket(true);
        } else {
            trackEvent(false, "ilelybc");
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000L);
        }
    }

    // Ticks once per second and clicks the normal check-in button when the countdown runs out.
    private void countdownNormal() {
        if (countdownSeconds <= 0 || skipCountdown) {
            signNormal(true);
        } else {
            code(-919947345, false, "qsapa", 1294543465311284816L);
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000L);
        }
    }

    /**
     * Hidden when disabled, or when the red packet is shown but can no longer check in, because
     * that button already offers the "more" action.
     */
    private void refreshNormalButton() {
        if (!checkInState.displayNormalButton || (checkInState.displayRedPacketButton && !checkInState.canCheckIn())) {
            trackEvent(true, "fqyfmptp");
            normalButton.setVisibility(View.GONE);
            return;
        }
        // As the secondary button it drops its image background and shows a text label, including
        // the coin amount only when normalCoin is positive.
        if (checkInState.displayRedPacketButton) {
            normalButton.setBackground(null);
            code(1881498131, true, "sgmv", -3100669560135894609L);
            int normalCoin = checkInState.normalCoin;
            if (normalCoin > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", Integer.valueOf(normalCoin)));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            code(1382127516, false, "roufwtal", 4847693951571594226L);
            // As the only button it uses an image and no text: the "more" image when no check-in
            // remains, otherwise the pulsing normal image plus the optional auto-click countdown.
            if (!checkInState.canCheckIn()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                scale(5054184261127010403L);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkInState.autoClick) {
                    countdownSeconds = 5;
                    countdownRunnable = () -> {
                        countdownNormal();
                    };
                    handler.post(countdownRunnable);
                }
            }
            scale(-1542771754087094874L);
            normalButton.setText(null);
        }
        // The top margin is 2 dp when it sits under the red packet and 18 dp when alone. The cast
        // assumes the button's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        layoutParams.topMargin = ScreenUtils2.dpToPx(this, checkInState.displayRedPacketButton ? 2.0f : 18.0f);
        trackEvent(false, "camet");
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            onNormalClick();
        });
    }

    private void onRedPacketClick() {
        signRedPacket(false);
    }

    /**
     * z is true for countdown clicks and false for user taps.
     */
    private void signRedPacket(boolean z) {
        if (isPaused) {
            trackEvent(false, "svbbywtuf");
            // While paused only an auto-click is remembered, so onResume can replay it; a manual
            // tap in this state is dropped.
            if (z) {
                pendingAutoClick = true;
                return;
            } else {
                return;
            }
        }
        // Clearing the flag and removing the countdown runnable stops a queued tick from clicking
        // again after this click.
        pendingAutoClick = false;
        buildTag(0.9875957f);
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (checkInState.canCheckIn()) {
            reportClick(0, "红包签到点击");
            scheduleCheckIn();
        } else {
            trackEvent(false, "agmhqmn");
            reportClick(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onNormalClick() {
        signNormal(false);
    }

    /**
     * Follows the same paused, pending and countdown rules as signRedPacket, but the click is
     * reported with a separate label for timed-out clicks.
     */
    private void signNormal(boolean z) {
        if (isPaused) {
            scale(5625994335150160426L);
            if (z) {
                pendingAutoClick = true;
                return;
            } else {
                return;
            }
        }
        pendingAutoClick = false;
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        scale(2148854062483581963L);
        if (checkInState.canCheckIn()) {
            code(78936810, false, "gudes", -2968511612059631761L);
            CheckInManager checkInManager = CheckInManager.getInstance();
            // Preloads the result-screen feed unless the ad rule hides it. doNormalCheckIn in the
            // base class does the actual check-in.
            if (!checkInManager.getAdRule().hideResultFeed) {
                ServiceManager.getVideoCacheService().preloadFeed(weakActivity.get(), "checkin_result_feed");
            }
            reportClick(0, z ? "普通签到超时点击" : "普通签到点击");
            trackEvent(true, "vdvx");
            doNormalCheckIn();
            return;
        }
        // With no check-in left the normal button is the "more" image, so a click just closes.
        finish();
    }

    /**
     * The red-packet check-in goes through QfqFunctionUtil.throttle under the key
     * "doCheckInPacket" with a 2000 ms window rather than being called directly.
     */
    private void scheduleCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            checkInPacket();
        }, 2000L);
        scale(7985254440004176550L);
    }

    /**
     * Either claims at once, or preloads an ad, shows VideoRewardActivity with a headline, and
     * requests the ad two seconds later.
     */
    private void checkInPacket() {
        // When the video is skipped the claim goes straight to claimReward with no ad response
        // string.
        if (checkInState.skipVideo()) {
            trackEvent(true, "grrn");
            if (!CheckInManager.getInstance().getAdRule().hideMultipleFeed) {
                ServiceManager.getVideoCacheService().preloadFeed(weakActivity.get(), "checkin_multiple_feed");
            }
            claimReward(false, false, null);
        } else {
            // isFullscreen picks both the preload type and the scene id. requestDoubleReward gets
            // the same pair so it loads the ad that was just preloaded.
            boolean fullscreenSplash = checkInState.isFullscreen();
            code(-1855978864, true, "xrrdktatu", -6049000859223583538L);
            String sceneId = fullscreenSplash ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (fullscreenSplash) {
                ServiceManager.getVideoCacheService().preloadFullscreen(weakActivity.get(), sceneId);
            } else {
                code(-940443962, true, "bskodrqds", -8702056235912282225L);
                ServiceManager.getVideoCacheService().preloadReward(weakActivity.get(), sceneId);
            }
            handler.postDelayed(() -> {
                requestDoubleReward(fullscreenSplash, sceneId);
            }, 2000L);
            String coinText;
            // Days 4 and 7 have fixed headline texts. Other days read dayCoins at currentDay - 1
            // because days are 1-based; for example, day 2 reads index 1. A zero or negative
            // amount falls back to the fixed default text.
            switch (checkInState.currentDay) {
                case 4:
                    code(2124426393, false, "betoedfqi", 6868485807192833138L);
                    coinText = "最高5元";
                    break;
                case 7:
                    trackEvent(false, "yklrmfhctd");
                    coinText = "最高15元";
                    break;
                default:
                    int rewardCoin = checkInState.dayCoins.get(checkInState.currentDay - 1);
                    coinText = rewardCoin > 0 ? String.format("最高%d金币", rewardCoin) : "最高1元";
                    break;
            }
            scale(-7998330052125862724L);
            Intent intent = new Intent(weakActivity.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", coinText);
            startActivity(intent);
        }
        trackEvent(false, "rqifyafg");
    }

    /**
     * str is the multiple key taken from showResult's response. Skipping the video claims at once;
     * otherwise a video ad must succeed first.
     */
    private void showMultipleVideo(String str) {
        boolean skipVideo = checkInState.skipVideo();
        scale(-7844109735193022858L);
        if (skipVideo) {
            CheckInManager checkInManager = CheckInManager.getInstance();
            if (!checkInManager.getAdRule().hideMultipleFeed) {
                ServiceManager.getVideoCacheService().preloadFeed(weakActivity.get(), "checkin_multiple_feed");
            }
            claimMultiple(str, "checkin_multiple_feed");
            return;
        }
        code(-2083091339, true, "qxlbhaem", -4066777048618912316L);
        boolean fullscreenSplash = checkInState.isFullscreen();
        String sceneId = fullscreenSplash ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        NativeAdService nativeAdService = ServiceManager.getNativeAdService();
        AdRequest adRequest = new AdRequest(weakActivity.get()).setFullscreen(fullscreenSplash);
        scale(-7716086246135442610L);
        // The anonymous listener cannot reach weakActivity directly, so it goes through the static
        // weakActivityOf accessor, and claimMultipleAfterVideo to reach the private claimMultiple.
        nativeAdService.onNativeLoaded(adRequest.setScene(sceneId), new AdListeners.ResponseListener() {
            @Override
            public void onVideoShow(String str2) {
                ServiceManager.getVideoCacheService().preloadFeed((Activity) CheckInDialog.weakActivityOf(CheckInDialog.this).get(), "checkin_multiple_feed");
                showRatio(true, "vpsojna");
            }

            @Override
            public void onResponse(boolean z, String str2) {
                // Only a successful ad leads to the multiple claim; a failure shows a toast and
                // closes the popup, so no reward is granted.
                if (z) {
                    responseRatio(-8503062928241803832L, "yjvk", 0.006310402540471993d, 0.0969400739216838d);
                    claimMultipleAfterVideo(CheckInDialog.this, str, "checkin_multiple_feed");
                } else {
                    ToastHelper.showToast("无效视频, 请稍后再试");
                    CheckInDialog.this.finish();
                }
                showRatio(false, "spqfrig");
            }

            public static boolean isSkippable(boolean z, float f, int i, boolean z1) {
                return false;
            }

            public static long retryDelay(int i) {
                return -6090468511959330118L;
            }

            public static double progress() {
                return 0.5232150377468691d;
            }

            public static double showRatio(boolean z, String str2) {
                return 0.7710472735735544d;
            }

            public static double responseRatio(long j, String str2, double d, double d2) {
                return 0.9840801814496435d;
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.onBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onSkip(this);
            }
        });
    }

    // Shows a randomly generated reward line in the broadcast bar and reschedules itself.
    private void showRandomWinner() {
        Random random = new Random();
        trackEvent(false, "hpnalh");
        StringBuilder randomName = new StringBuilder();
        // 97 + Math.random() * 26 truncates to a char code from 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            randomName.append((char) (97 + (Math.random() * 26)));
        }
        trackEvent(true, "drcdh");
        // nextInt(899) + 100 gives 100 to 998, so the number always has exactly three digits.
        int randomDigits = random.nextInt(899) + 100;
        // nextInt(100) gives 0 to 99, so the fractional bounds act as integer cut-offs. Over the
        // 100 values: 0–15 gives 6, 16–23 gives 5.25, 24–32 gives 4.12, 33–41 gives 3.88, 42–61
        // gives 2.16, 62–70 gives 2.24, 71–80 gives 1.88, and 81–99 gives 1.
        int randomPercent = random.nextInt(100);
        String rewardAmount = "1";
        if (randomPercent <= 15) {
            code(1593727426, true, "cobja", -1485252351028752332L);
            rewardAmount = "6";
        } else if (randomPercent <= 23.75) {
            rewardAmount = "5.25";
        } else if (randomPercent <= 32.5) {
            scale(487165885903832280L);
            rewardAmount = "4.12";
        } else if (randomPercent <= 41.25) {
            rewardAmount = "3.88";
        } else if (randomPercent <= 61.25) {
            rewardAmount = "2.16";
        } else {
            scale(-5212436571421387851L);
            if (randomPercent <= 70.0) {
                rewardAmount = "2.24";
            } else if (randomPercent <= 80.0) {
                rewardAmount = "1.88";
            } else {
                buildTag(0.4346075f);
                rewardAmount = "1";
            }
        }
        String broadcastText = "趣友" + randomName.toString() + randomDigits + " 获得" + rewardAmount + "元红包";
        code(1587219394, false, "bipwc", -1240450598885518851L);
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(broadcastText);
        // Index 14 is where the amount starts: the 2-character prefix, 6 letters, 3 digits, then a
        // space and 2 more characters add up to 14. The fixed offset depends on the prefix staying
        // that long and the number staying three digits.
        textBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + rewardAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.broastTv, textBuilder);
        code(1022034358, true, "jcwy", 1104584328446408031L);
        tipDelaySeconds = random.nextInt(4) + 2;
        // Removing the old runnable before posting a new one keeps a single broadcast loop
        // running, even if this method is entered again from outside the loop.
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }
        tipRunnable = () -> showRandomWinner();
        // tipDelaySeconds * 1000 converts seconds to milliseconds; for example, 3 gives a 3000 ms
        // delay.
        handler.postDelayed(tipRunnable, tipDelaySeconds * 1000);
        code(1942737589, false, "ooitrqn", 4820263404464871992L);
    }

    /**
     * Callback from the result screen in showResult: str is the multiple key, i the coin count
     * used for reporting, and str2 the chosen action. Only "double" continues to the video; any
     * other action closes the popup.
     */
    private void onRewardDouble(String str, int i, String str2) {
        if ("double".equals(str2)) {
            code(2108191588, false, "klkabk", -6496064783571096836L);
            showMultipleVideo(str);
            reportClick(i, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        buildTag(0.93692476f);
    }

    private void closeAfterReward(String str) {
        finish();
    }

    /**
     * Called two seconds after VideoRewardActivity starts. A successful ad passes its response
     * string into claimReward; a failure closes the popup.
     */
    private void requestDoubleReward(boolean fullscreenSplash, String sceneId) {
        NativeAdService nativeAdService = ServiceManager.getNativeAdService();
        AdRequest adRequest = new AdRequest(weakActivity.get()).setFullscreen(fullscreenSplash).setScene(sceneId);
        scale(-694770960683859323L);
        // setPreload(false) marks this as the request that shows the ad, after checkInPacket has
        // already preloaded the same scene.
        nativeAdService.onNativeLoaded(adRequest.setPreload(false), new AdListeners.ResponseListener() {
            @Override
            public void onVideoShow(String str) {
                ServiceManager.getVideoCacheService().preloadFeed((Activity) CheckInDialog.activityRefForShow(CheckInDialog.this).get(), "checkin_multiple_feed");
                videoShown();
            }

            @Override
            public void onResponse(boolean z, String str) {
                if (z) {
                    rewardRatio(0.9549513228729127d, -1327619316488133208L, 1107606329);
                    CheckInDialog.this.claimReward(false, false, str);
                } else {
                    CheckInDialog.this.finish();
                }
                responseHandled();
            }

            public static boolean videoShown() {
                return true;
            }

            public static boolean shouldSkip(float f, boolean z, String str) {
                return false;
            }

            public static boolean responseHandled() {
                return true;
            }

            public static float rewardRatio(double d, long j, int i) {
                return 0.23109388f;
            }

            public static double sceneWeight(String str, long j) {
                return 0.6807198144251745d;
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.onBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onSkip(this);
            }
        });
    }

    /**
     * type is sent as the "code" parameter and from becomes the feed scene of the result screen.
     * Every outcome ends in finish: an error, a zero or missing coin value, or the result screen's
     * callback.
     */
    private void claimMultiple(final String type, final String from) {
        RequestBuilder requestBuilder = RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Charge/MultipleDo");
        trackEvent(true, "inriuhys");
        requestBuilder.addParam("code", type).request(new HttpService.HttpCallback<JSONObject>() {
            private void finishAfter(String s3) {
                CheckInDialog.this.finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String str2) {
                ToastHelper.showToast(str2);
                weightOf(-2613308860097080677L);
                CheckInDialog.this.finish();
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                int optInt;
                // A null body is treated as zero coins and so takes the failure path below.
                if (jSONObject != null) {
                    optInt = jSONObject.optInt("coin");
                } else {
                    optInt = 0;
                }
                buildKey(0.773345292993821d, 0.10429329f, true);
                if (optInt > 0) {
                    String str2;
                    String str3;
                    // Amounts above 10000 are shown as coin / 10000 with one decimal in the yuan
                    // unit; for example, 25000 becomes "2.5". Exactly 10000 or less is shown as a
                    // whole coin count.
                    if (optInt > 10000) {
                        str2 = String.format(Locale.getDefault(), "%.1f", Float.valueOf(optInt / 10000.0f));
                        buildKey(0.009079037487621733d, 0.51681435f, false);
                        str3 = "元";
                    } else {
                        str2 = String.format(Locale.getDefault(), "%d", Integer.valueOf(optInt));
                        str3 = "金币";
                    }
                    lookupCode(-6283923235630064051L);
                    Activity activity = (Activity) activityRefOf(CheckInDialog.this).get();
                    AdSlot2 slot = new AdSlot2().setTitle("获得奖励").setAmountText(str2).setUnit(str3);
                    String scene = from;
                    weightOf(-416826659552511453L);
                    AdSlot2 resultSlot = slot.setFeedScene(scene).setStatusText("奖励到账中")
                            .setButtonText("收下奖励").setStyle(1);
                    lookupCode(2027564036670622014L);
                    // The result screen dismisses itself, and its callback closes this popup
                    // through finishAfter.
                    CheckinResultActivity.startWithFrom(activity, resultSlot.setAutoDismiss(true), CheckInDialog.this.getActivityName(), s5 -> {
                        finishAfter(s5);
                    });
                    return;
                }
                // Reached only when the coin value is zero or less.
                buildKey(0.98422751751842d, 0.056843698f, false);
                ToastHelper.showToast("奖励失败, 请稍后再试");
                CheckInDialog.this.finish();
            }

            public static String buildKey(double d, float f, boolean z) {
                return "bbviqafjcf";
            }

            public static int lookupCode(long j) {
                return 1953074869;
            }

            public static double weightOf(long j) {
                return 0.7908784255902725d;
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                HttpCallbackHelper.notifyExtResponse(this, jSONObject);
            }

            @Override
            public void onFinish(boolean z) {
                HttpCallbackHelper.notifyFinish(this, z);
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                HttpCallbackHelper.notifyResponse(this, jSONObject);
            }

            @Override
            public String getTag() {
                return HttpCallbackHelper.getCallbackTag(this);
            }

            @Override
            public String getUrl() {
                return HttpCallbackHelper.getCallbackUrl(this);
            }
        });
        code(-433917360, false, "kjjcthimdf", -9039517286731312869L);
    }

    /**
     * Lets the ad listener in showMultipleVideo reach the private claimMultiple.
     */
    public static void claimMultipleAfterVideo(CheckInDialog checkInDialog, String str, String str2) {
        checkInDialog.claimMultiple(str, str2);
    }

    public static void trackEvent(boolean z, String str) {
    }

    public static int code(int i, boolean z, String str, long j) {
        return 814180913;
    }

    public static String buildTag(float f3) {
        return "vvmhnq";
    }

    public static double scale(long j) {
        return 0.11746308593277488d;
    }

    /**
     * cleanup from the base class runs before super.finish, so it still has a live activity when
     * it runs.
     */
    @Override
    public void finish() {
        cleanup();
        super.finish();
        code(1432230138, true, "quwqaurua", 4016562643090307366L);
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Replays an auto-click that signRedPacket or signNormal deferred, choosing the button by
     * displayRedPacketButton. It acts only if isPaused is already false after super.onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        scale(6435752994747251250L);
        if (!isPaused && pendingAutoClick) {
            String message = "checkin onresue isDisplayRPBtn:" + checkInState.displayRedPacketButton;
            if (checkInState.displayRedPacketButton) {
                signRedPacket(true);
            } else {
                buildTag(0.29033345f);
                signNormal(true);
            }
        }
    }

    /**
     * i is the 1-based day and indexes dayViews at i - 1; i2 is that day's coin amount. Day 7 uses
     * the big bottom images, and days 3 and 7 use special day images.
     */
    @Override
    public void updateDayView(int i, int i2) {
        View view = dayViews[i - 1];
        trackEvent(false, "bchksf");
        TextView textView = (TextView) view.findViewById(R.id.tv_day_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_day_bg);
        boolean z;
        if (i == 7) {
            z = true;
        } else {
            z = false;
        }
        // Days 3 and 7 never get their coin text set here, so their amount is not written into
        // tv_day_coin.
        if (i != 3 && i != 7) {
            buildTag(0.7395738f);
            ((TextView) view.findViewById(R.id.tv_day_coin)).setText(String.valueOf(i2));
        }
        int i3;
        int i4;
        int red;
        // The current day counts as claimable only while remainingTimes is positive. Otherwise it
        // falls into the last branch and shows as claimed, like earlier days.
        if (i == checkInState.currentDay && checkInState.remainingTimes > 0) {
            if (z) {
                i3 = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big;
            } else {
                i3 = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green;
            }
            textView.setBackgroundResource(i3);
            StringBuilder append = new StringBuilder().append("可领");
            buildTag(0.31374693f);
            textView.setText(append.append(checkInState.remainingTimes).append("次").toString());
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lv_day);
            // The isAnimating check stops repeated refreshes from restarting the looping
            // animation.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(-1);
            }
            buildTag(0.05311334f);
            if (z) {
                i4 = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (i == 3) {
                i4 = R.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            } else {
                i4 = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            }
            imageView.setImageResource(i4);
        } else if (i > checkInState.currentDay) {
            textView.setText(String.format("第%d天", Integer.valueOf(i)));
            trackEvent(true, "qlujv");
            if (z) {
                red = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big;
            } else {
                red = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange;
            }
            textView.setBackgroundResource(red);
            if (i == 7) {
                i2 = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (i == 3) {
                i2 = R.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            } else {
                i2 = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            }
            imageView.setImageResource(i2);
        } else {
            // Covers earlier days and the current day once remainingTimes reaches zero, all drawn
            // with the gray images.
            textView.setText("已领取");
            buildTag(0.22373086f);
            textView.setBackgroundResource(z ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            if (i == 7) {
                i4 = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray;
            } else if (i == 3) {
                i4 = R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray;
            } else {
                i4 = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
            }
            imageView.setImageResource(i4);
        }
        scale(5232434865818863059L);
    }

    /**
     * Expects a non-null jSONObject, because optInt is called on it unguarded. z selects the
     * result screen with a double button; otherwise a plain result screen closes the popup when
     * dismissed.
     */
    @Override
    public void showResult(boolean z, JSONObject jSONObject) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        scale(-6928154970538131283L);
        int optInt = jSONObject.optInt("coin");
        int i = 0;
        if (z) {
            // The "mutiple" object supplies the key later sent by claimMultiple and the multiplier
            // shown on the button. When it is absent, the key is "" and the multiplier is 0.
            JSONObject optJSONObject = jSONObject.optJSONObject("mutiple");
            String str = optJSONObject != null ? optJSONObject.optString("key") : "";
            scale(-4410782012576926357L);
            int multiple = optJSONObject != null ? optJSONObject.optInt("mutiple") : i;
            Activity activity = weakActivity.get();
            AdSlot2 slot = new AdSlot2().setTitle("获得奖励");
            code(-1895190168, true, "ijupwrf", -1586362621278211675L);
            slot = slot.setCoin(optInt).setFeedScene("checkin_result_feed").setDoubleButtonText("奖励翻倍").setStatusText("奖励到账中");
            code(-704901410, true, "yjieelj", 3650120382443498811L);
            slot = slot.setButtonText("收下奖励").setStyle(1).setMultiple(multiple).setDoubleAction("double");
            scale(-4359103103352717288L);
            // The callback receives the tapped action, and onRewardDouble compares it with the
            // "double" action set on the slot.
            CheckinResultActivity.startWithFrom(activity, slot.setShowDouble(true).setAutoDismiss(true), getActivityName(), s3 -> {
                onRewardDouble(str, optInt, s3);
            });
            code(872517724, true, "txa", -2981286796215970580L);
        } else {
            Activity activity = weakActivity.get();
            AdSlot2 slot = new AdSlot2().setTitle("获得奖励");
            buildTag(0.9222201f);
            slot = slot.setCoin(optInt).setFeedScene("checkin_multiple_feed").setStatusText("奖励到账中").setButtonText("收下奖励").setStyle(1);
            trackEvent(false, "hbo");
            CheckinResultActivity.startWithFrom(activity, slot.setAutoDismiss(true), getActivityName(), s2 -> {
                closeAfterReward(s2);
            });
        }
    }

    /**
     * A null view is ignored. Otherwise the view pulses from 1.0 to 1.1 scale about its centre,
     * together with a slight fade to 0.9 alpha, each lasting 500 ms and reversing forever.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        code(1654815137, false, "jjfh", -1058369746846757620L);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        trackEvent(true, "hqmqvavo");
        scaleAnimation.setRepeatCount(-1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500L);
        code(-1535896167, true, "fgpgwh", 7703852045729672567L);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        trackEvent(false, "gbhfq");
        // true makes both animations share one interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        buildTag(0.3653378f);
        // Clearing first means a repeated refresh replaces the pulse instead of starting a second
        // set on the same view.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    public static void refreshAfterCountdown(CheckInDialog checkInDialog) {
        checkInDialog.refreshButtons();
    }

    /**
     * These static accessors all return the same weakActivity field, so the anonymous listeners
     * can reach it.
     */
    public static WeakReference activityRefForShow(CheckInDialog checkInDialog) {
        return checkInDialog.weakActivity;
    }

    public static WeakReference weakActivityOf(CheckInDialog checkInDialog) {
        return checkInDialog.weakActivity;
    }

    public static WeakReference activityRefOf(CheckInDialog checkInDialog) {
        return checkInDialog.weakActivity;
    }

    public static CheckinState stateOf(CheckInDialog checkInDialog) {
        return checkInDialog.checkInState;
    }

    /**
     * The label is shown while a wait is pending or no check-ins remain, and hidden only when
     * check-ins remain and nextCheckInSeconds is zero or less.
     */
    @Override
    public void refreshCheckInInfo() {
        super.refreshCheckInInfo();
        final TextView textView = (TextView) findViewById(R.id.tv_check_in_info);
        scale(631699258148684572L);
        long i = checkInState.nextCheckInSeconds;
        if (i > 0L || checkInState.remainingTimes <= 0) {
            scale(5036202048348439620L);
            textView.setVisibility(View.VISIBLE);
            if (checkInState.remainingTimes <= 0) {
                textView.setText("明日再来吧");
            } else {
                trackEvent(true, "stmym");
                // Cancelling the old timer keeps only one countdown writing to the label when this
                // method runs again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick show the full wait; for example, 60 s
                // gives 60300 ms, and 60300 / 1000 gives 60.
                countDownTimer = new CountDownTimer(300L + i * 1000L, 1000L) {
                    @Override
                    public void onTick(long j) {
                        // The cast applies to j before the division, which is exact for any j that
                        // fits in an int.
                        textView.setText("距离下次签到：" + CheckInDialog.this.formatTime((int) j / 1000));
                    }

                    public static double tickScale(String str, float f) {
                        return 0.9197107071655594d;
                    }

                    public static double tickRate(boolean z) {
                        return 0.42445445427556616d;
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the wait before refreshButtons lets canCheckIn and the button
                        // images reflect that the next check-in is now open.
                        CheckInDialog.stateOf(CheckInDialog.this).nextCheckInSeconds = 0L;
                        CheckInDialog.refreshAfterCountdown(CheckInDialog.this);
                        tickRate(false);
                    }

                    public static double tickWeight(boolean z, int i2, boolean z2, boolean z3) {
                        return 0.9011817626739513d;
                    }

                    public static String tickLabel(String str, long j, double d, float f) {
                        return "lumv";
                    }

                    public static long tickDelay(String str, double d, int i2, int i3) {
                        return -9060506664700547361L;
                    }
                };
                code(-2147074297, false, "jxq", -3461137440898721957L);
                countDownTimer.start();
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while BaseCheckinActivity.showing is set, so only one popup opens. z is passed
     * as the isLatestData extra, and no transition animation is used.
     */
    public static void start(Activity activity, boolean z) {
        if (BaseCheckinActivity.showing) {
            return;
        }
        buildTag(0.047485948f);
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", z);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        code(-462628782, true, "sxwbnewank", 564425504961921071L);
    }

}
