/*
 * Shows the newcomer reward popup and runs its claim flow, using the CheckInManager config as its
 * single data source. The coin amount is shown as yuan above 10000 coins. A handler-driven
 * countdown or a tap triggers the claim, which goes through a throttle. The claim either grants
 * the reward directly or opens VideoRewardActivity and requests a reward video. It then calls the
 * "Home/DoFirst" endpoint and opens a result screen. Every exit path runs handleExit and then
 * finishes.
 */
package app.pub.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseActivity;
import app.client.ad.view.FeedAdView;
import app.ads.ui.widget.NativeFeedAdView;
import app.sdk.newcomer.manager.CheckInManager;
import com.chicken.goodtiming.R;
import app.sdk.newcomer.ui.checkin.RewardResultActivity;

import java.util.Locale;

import org.json.JSONObject;

import app.ad.AdListeners;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.util2.NumberFormatUtils;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ad.model.AdRequest;

import u3fd9.RewardCloseCallback;

import model.CheckinState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The handler's queued callbacks carry the countdown and the close-button reveal, and they are
 * cleared together whenever a claim or close starts.
 */
public class NewcomerRewardDialog extends BaseActivity {

    private boolean firstShow;
    private CheckinState rewardInfo;
    private int countdown;
    private ImageView closeView;
    private LinearLayout claimLayout;
    private boolean rewardDone;

    @Override
    public int getLayoutRes() {
        // The normal source gets the v1 layout; both layouts must contain every view id this class
        // looks up.
        return CheckInManager.getInstance().isNormalSource() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * Left empty so the back button cannot dismiss the popup; onKeyDown also consumes
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without a config there is nothing to show, so the activity shows a toast and closes
        // before any view is bound.
        rewardInfo = CheckInManager.getInstance().getConfig();
        if (rewardInfo == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }

        final int coins = rewardInfo.coins;
        // The key defaults to true, so only the very first display reads true. Storing false right
        // after makes every later display report first_time=false in reportEvent.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow)
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);

        reportEvent(coins, "新人礼弹窗展示");

        String content;
        String unit;
        final float contentValue;
        // The check is strictly greater than 10000. For example, 25000 coins become 2.5 with unit
        // 元, while exactly 10000 stays "10000" 金币. contentValue keeps the number that the claim
        // screens later format with one decimal.
        if (coins > 10000) {
            contentValue = coins / 10000.0f;
            content = String.format(Locale.getDefault(), "%.1f", contentValue);
            unit = "元";
        } else {
            contentValue = coins;
            content = String.format(Locale.getDefault(), "%d", coins);
            unit = "金币";
        }
        setTitleText(R.id.tv_money, content);
        setTitleText(R.id.tv_unit, unit);

        claimLayout = findViewById(R.id.ll_countdown);
        // The unit is copied into a final local so the lambdas below can capture it.
        final String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(claimLayout, () -> onClaimClick(coins, contentValue, finalUnit));

        // The video badge on the claim button is hidden when the claim will not play a video,
        // matching the branch in doClaim.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoHidden() ? View.GONE : View.VISIBLE);

        if (rewardInfo.countdownEnabled) {
            countdown = rewardInfo.getCountdownSeconds();
            // The runnable re-posts itself each second. With 3 seconds it shows 3, 2 and 1. On the
            // next tick countdown is 0, so it shows "(0s)" and auto-claims. If a feed ad sets
            // rewardDone, the next tick skips the rest of the count and claims at once.
            handler.post(new Runnable() {
                public void run() {
                    if (countdown > 0 && !rewardDone) {
                        setTitleText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // The value is clamped because countdown can already be at or below 0 when
                        // this branch runs.
                        setTitleText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        onClaimClick(coins, contentValue, finalUnit);
                    }
                }
            });
        } else {
            // 直接领取提示
            setTitleText(R.id.tv_countdown, "领取奖励");
        }

        if (rewardInfo.showClose) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::reportCloseClick);
            // The close button appears only 2 s after opening. If a claim starts earlier,
            // loadVideoThrottled clears this pending post and the button stays hidden.
            handler.postDelayed(() -> showCloseButton(), 2000L);
        }

        ServiceManager.getConfigService().observeFeed(this::loadFeed);
    }

    private void loadFeed(JSONObject feedConfig) {
        // When ads are disabled no feed is loaded and rewardDone stays false, so the countdown
        // must run to zero.
        if (!CheckInManager.getInstance().getAdRule().disabled) {
            if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdListeners.NativeAdListener() {

                        @Override
                        public void onError(int i, String s) {
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T t) {
                            // An impression counts as "done" only when a countdown exists to cut
                            // short.
                            if (rewardInfo.countdownEnabled) {
                                rewardDone = true;
                            }
                        }
                    });
                    nativeFeedAdView.measureMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    if (rewardInfo.countdownEnabled) {
                        feedAdView.setListener(new AdListeners.AdListener() {
                            @Override
                            public void onAdShow() {
                                rewardDone = true;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            rewardDone = false;
        }
        // When the claim has no video step, the ad is shown here instead. That ad is a result feed
        // unless the AB value is "b", or a fullscreen or reward ad when feeds are disabled.
        if (rewardInfo.isVideoHidden()) {
            if (!CheckInManager.getInstance().getAdRule().feedDisabled) {
                ServiceManager.getConfigService().fetchConfig(NumberFormatUtils.getMetaInt(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        s -> onFeedResult(s));
            } else {
                // 全屏/其他广告;
                if (rewardInfo.isFullscreen()) {
                    ServiceManager.getVideoCacheService().showFullscreenAd(weakActivity.get(), "np_fullscreen");
                } else {
                    ServiceManager.getVideoCacheService().showRewardAd(weakActivity.get(), "np_reward");
                }
            }
        }
    }

    private void onFeedResult(String s) {
        // The AB value "b" means no feed is shown; any other value, including null, shows it when
        // the SDK reports availability.
        if (!"b".equals(s)) {
            if (ServiceManager.getSdkInfo().isAvailable()) {
                ServiceManager.getVideoCacheService().showFeed(weakActivity.get(), "np_award_feed");
            }
        }
    }

    private void loadVideoThrottled(final float contentValue, final String unit) {
        // Removing all callbacks stops the countdown so it cannot auto-claim a second time. It
        // also drops the pending close-button reveal.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", ()->doClaim(contentValue, unit), 800L);
    }

    private void onClaimClick(int coins, float contentValue, String unit) {
        // When the countdown has run out, a separate encoded label is reported instead of the
        // click label. A countdown ended early by an ad impression still has countdown > 0 and
        // reports the click label.
        reportEvent(coins, rewardInfo.countdownEnabled && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        loadVideoThrottled(contentValue, unit);
    }

    private void reportEvent(int coins, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", coins)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    private void doClaim(final float contentValue, final String unit) {
        // Disabling the button and hiding the close view keeps the user from re-claiming or
        // closing while the claim is in progress.
        claimLayout.setClickable(false);
        if (closeView != null) closeView.setVisibility(View.INVISIBLE);

        if (rewardInfo.isVideoHidden()) {
            claimReward(true, contentValue, unit);
        } else {
            // The video request is delayed 2 s while VideoRewardActivity is shown over this
            // screen. For example, 2.5 元 is passed as "+2.5元".
            handler.postDelayed(() -> {
                showRewardVideo(contentValue, unit);
            }, 2000L);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", contentValue, unit));
            startActivity(intent);
        }
    }

    private void showRewardVideo(float contentValue, String unit) {
        final boolean fullscreen = rewardInfo.isFullscreen();
        // The fullscreen flag selects both the placement name and the ad type, so the two always
        // match.
        ServiceManager.getNativeAdService().requestAd(new AdRequest(weakActivity.get())
                        .setPlacement(fullscreen ? "np_fullscreen" : "np_reward")
                        .setFullscreen(fullscreen)
                        .setAutoClose(false),
                new AdListeners.ResponseListener() {
                    @Override
                    public void onVideoShow(String configValue) {
                        if (!CheckInManager.getInstance().getAdRule().feedDisabled) {
                            ServiceManager.getConfigService().fetchConfig(
                                    NumberFormatUtils.getMetaInt(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    s -> onVideoFeedResult(s));
                        }
                    }

                    private void onVideoFeedResult(String s) {
                        if (!"b".equals(s)) {
                            if (ServiceManager.getSdkInfo().isAvailable()) {
                                ServiceManager.getVideoCacheService().showFeed(weakActivity.get(), "np_award_feed");
                            }
                        }
                    }

                    @Override
                    public void onResponse(boolean b, String s) {
                        // The ad's success flag decides whether the server claim runs or the popup
                        // just exits.
                        claimReward(b, contentValue, unit);
                        ServiceManager.getUserService().logEvent("npVideo", s, null);
                    }
                });
    }

    private void claimReward(boolean success, float contentValue, String unit) {
        // A feed observer is registered on every claim, so a feed is shown whether or not the
        // claim succeeds.
        ServiceManager.getConfigService().observeFeed(this::showCheckinFeed);
        if (success) {
            RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Home/DoFirst")
                    .request(new HttpService.HttpCallback<JSONObject>() {
                        public void onSuccess(JSONObject response) {
                            Intent intent;
                            // The result screen matches the layout choice made in getLayoutRes.
                            // The coin extra is formatted with one decimal, so 300 coins become
                            // "300.0".
                            if (CheckInManager.getInstance().isNormalSource()) {
                                intent = new Intent(weakActivity.get(), RewardResultActivity.class);
                            } else {
                                intent = new Intent(weakActivity.get(), NewcomerRewardResultDialog.class);
                            }
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", contentValue))
                                    .putExtra("unit", unit);
                            startActivity(intent);

                            // The completion event reports the coin value returned by the server,
                            // not the locally displayed one.
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", response.optInt("coin"))
                                    .params("first_time", firstShow)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        public void onError(String msg) {
                            // A server error only runs the exit bookkeeping; finishing is left to
                            // onFinish.
                            handleExit(false);
                        }

                        public void onFinish(boolean success) {
                            finish();
                        }

                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        } else {
            handleExit(false);
            // When the video failed, no server request is made, so the popup must finish here.
            finish();
        }
    }

    private void showCheckinFeed(JSONObject response) {
        if (response != null && response.optBoolean("isNativefeed")) {
            ServiceManager.getVideoCacheService().showNativeFeed(weakActivity.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getVideoCacheService().showFeed(weakActivity.get(), "checkin_newfeed");
        }
    }

    /**
     * 显示关闭按钮核心逻辑;
     */
    private void showCloseButton() {
        // closeView is only assigned when showClose is set, and this is only posted in that same
        // branch.
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * 未领取关闭逻辑;
     */
    private void reportCloseClick() {
        // Stopping the countdown first keeps it from auto-claiming while the close ad is
        // requested.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getNativeAdService().requestWithCloseCallback(new AdRequest(weakActivity.get()).setPlacement("np_close_newinteraction"), new RewardCloseCallback(this));
    }

    /**
     * Public entry point that finishes the popup without a reward, running the same exit steps as
     * a failed claim.
     */
    public void closeDialog(boolean success) {
        closeWith(success);
    }

    private void closeWith(boolean reward) {
        handleExit(false);
        finish();
    }

    private void handleExit(boolean skipMonitor) {
        // Unless skipMonitor is true, the check-in alarm is scheduled before CheckInManager
        // resumes with this activity.
        if (!skipMonitor) CheckInManager.getInstance().scheduleCheckInAlarm();
        CheckInManager.getInstance().onResume(weakActivity.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, matching the empty onBackPressed.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
