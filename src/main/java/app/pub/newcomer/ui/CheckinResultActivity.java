/*
 * Shows the reward a check-in just earned and lets the user claim a multiplied version of it. The
 * amount, multiplier and claim code come from intent extras written by start, while ad state and
 * counters come from the shared CheckInManager config; with no config the window closes at once.
 * The action button either claims the multiplied reward straight away or first plays a native ad
 * and claims on success. Each exit path calls dismissResult, or hands off to the next reward
 * screen, and the window finishes.
 */
package app.pub.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.common.ui.base.BaseActivity;
import app.client.ad.view.FeedAdView;
import app.sdk.newcomer.manager.CheckInManager;
import com.chicken.goodtiming.R;

import java.util.Locale;

import org.json.JSONObject;

import app.ad.AdListeners;

import sdk.service.HttpService;
import sdk.service.NativeAdService;
import sdk.service.ServiceManager;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ad.model.AdRequest;

import model.CheckinState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Set once in initViews and read again by reportStatistics, so statistics can only be sent
     * after the null check there has passed.
     */
    private CheckinState checkinInfo;

    /**
     * The extra keys written here must match the ones read in initViews; a missing int extra reads
     * back as 0, which hides the multiplier button.
     */
    public static void start(Activity context, int multipleAmount, int multipleCount, String checkinCode) {
        context.startActivity(
                new Intent(context, CheckinResultActivity.class)
                        .putExtra("rewardCount", multipleAmount)
                        .putExtra("multiple", multipleCount)
                        .putExtra("multipleCode", checkinCode));
    }

    // The back key is swallowed; the window can only be left through its buttons.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so the default back handling, which would finish the activity, never runs.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkinInfo = CheckInManager.getInstance().getConfig();
        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean isAdDone = checkinInfo.isAdDone();
        boolean isFullscreen = checkinInfo.isFullscreen();
        // One slot id serves the ad shown on open and the ad requested from the action button, so
        // both follow the same fullscreen flag.
        String adCodeArg = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        int gainCount = getIntent().getIntExtra("rewardCount", 0);
        int multipleCount = getIntent().getIntExtra("multiple", 0);
        String checkinCode = getIntent().getStringExtra("multipleCode");

        setTitleText(R.id.tv_title, "获得奖励");
        String moneyText;
        String resultText;
        // Amounts strictly above 10000 coins are shown in yuan with one decimal, for example 25000
        // becomes "2.5" 元. Exactly 10000 stays "10000" 金币.
        if (gainCount > 10000) {
            moneyText = String.format(Locale.getDefault(), "%.1f", (gainCount / 10000.0f));
            resultText = "元";
        } else {
            moneyText = String.format(Locale.getDefault(), "%d", gainCount);
            resultText = "金币";
        }
        setTitleText(R.id.tv_money, moneyText);
        setTitleText(R.id.tv_unit, resultText);
        // The description pairs the user's current coin balance with its value in yuan, formatted
        // to two decimals.
        setTitleText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoins(), ServiceManager.getUserService().getCoinValue()));

        if (multipleCount > 0) {
            TextView multipleBtn = findViewById(R.id.tv_multiple);
            // The label counts the base reward too, so a multiplier of 2 reads "x3倍".
            multipleBtn.setText(String.format("x%d倍", multipleCount + 1));
            multipleBtn.setVisibility(View.VISIBLE);
            // When the ad has not yet been watched, the ad is shown as soon as the window opens,
            // before any click.
            if (!isAdDone) {
                if (isFullscreen)
                    ServiceManager.getVideoCacheService().showFullscreenAd(selfRef.get(), adCodeArg);
                else
                    ServiceManager.getVideoCacheService().showMultipleAd(selfRef.get(), adCodeArg);
            }
        }

        ImageView btnNext = findViewById(R.id.btn_action);
        int resId = multipleCount > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao;
        btnNext.setImageResource(resId);
        // The click behaviour is captured once here. The flags and extras read above are not
        // re-read later, so a change to the config after opening is not seen.
        QfqFunctionUtil.setClickEvent(btnNext, () -> {
            if (multipleCount > 0) {
                // The ad was already watched, so the feed ad (unless the rule hides it) and the
                // claim request go out together without another video.
                if (isAdDone) {
                    if (!CheckInManager.getInstance().getAdRule().resultFeedHidden) {
                        ServiceManager.getVideoCacheService().showFeed(selfRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(checkinCode);
                } else {
                    // The claim only happens if the response reports success; a failed video shows
                    // a toast and leaves the window open for another try.
                    NativeAdService nativeAdService = ServiceManager.getNativeAdService();
                    nativeAdService.onNativeLoaded(
                            new AdRequest(selfRef.get())
                                    .setFullscreen(isFullscreen)
                                    .setSlotId(adCodeArg),
                            new AdListeners.ResponseListener() {
                                @Override
                                public void onResponse(boolean statusOk, String message) {
                                    if (statusOk) {
                                        requestMultipleReward(checkinCode);
                                    } else {
                                        ToastHelper.show("无效视频, 请稍后再试");
                                    }
                                }

                                @Override
                                public void onVideoShow(String source) {
                                    if (!CheckInManager.getInstance().getAdRule().resultFeedHidden) {
                                        ServiceManager.getVideoCacheService().showFeed(selfRef.get(), "checkin_result_feed");
                                    }
                                }
                            });
                }
                // Reported on both branches above, right after the request or ad is started, so it
                // records the click and not the outcome.
                reportStatistics(gainCount, "普通签到-翻倍奖励点击");
            } else {
                // Reporting 0 means reportStatistics leaves out the earned-amount parameter for
                // this event.
                reportStatistics(0, "普通签到-继续赚钱");
                dismissResult();
                finish();
            }
        });

        // When the rule hides this feed, the view gets no ad code.
        if (!CheckInManager.getInstance().getAdRule().multipleFeedHidden)
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");

        ImageView btnClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(btnClose, this::closeWindow);
        // The close button only appears after one second. Until then the action button is the only
        // way out.
        handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), 1000);

    }

    private void closeWindow() {
        dismissResult();
        finish();
    }

    /**
     * Every path that leaves without moving on to the reward screen calls this, so a next popup is
     * scheduled.
     */
    private void dismissResult() {
        CheckInManager.getInstance().scheduleNextPopup();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }


    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Sends one event holding the check-in counters and the current balance. Whether the window is
     * tagged as able to check in depends on canCheckin at the moment of sending.
     */
    private void reportStatistics(int appMoney, String eventName) {
        int asInt = checkinInfo.checkinTimes;
        QfqStatistics create = QfqStatistics.create("checkinWindows")
                .params("checkin_times", asInt)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserService().getCoins())
                .params("windows_type",
                        checkinInfo.canCheckin()
                                ? "可签到"
                                : "不可签到");
        // Zero is used to mean no amount, so a real zero reward cannot be reported.
        if (appMoney != 0) {
            create.params("checkin_goldearned_number", appMoney);
        }

        if (!QfqStringUtil.isStringEmpty(eventName)) {
            create.params("checkin_event", eventName);
        }
        create.send();
    }

    /**
     * Sends the claim code to the server's MultipleDo endpoint; the code can be null if the extra
     * was missing.
     */
    private void requestMultipleReward(String checkinCode) {
        RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getHost(), "Charge/MultipleDo")
                .addParam("code", checkinCode)
                .request(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        int rewardCount = 0;
                        if (data != null) {
                            // optInt gives 0 when "coin" is absent, so a reply without it counts
                            // as failure.
                            rewardCount = data.optInt("coin");
                        }
                        if (rewardCount > 0) {
                            String amountText;
                            String unitText;
                            // Uses the same above-10000 split as initViews, for example 12000
                            // becomes "1.2" 元.
                            if (rewardCount > 10000) {
                                amountText = String.format(Locale.getDefault(), "%.1f", (rewardCount / 10000.0f));
                                unitText = "元";
                            } else {
                                amountText = String.format(Locale.getDefault(), "%d", rewardCount);
                                unitText = "金币";
                            }
                            CheckInResultActivity.startWithReward(selfRef.get(), amountText, unitText);
                        } else {
                            ToastHelper.show("奖励失败, 请稍后再试");
                            // Only the failure and error paths schedule the next popup here.
                            // Success hands off to CheckInResultActivity instead.
                            CheckinResultActivity.this.dismissResult();
                        }

                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastHelper.show(errMsg);
                        CheckinResultActivity.this.dismissResult();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // The success flag is ignored, so this window finishes once the request
                        // completes, whatever the result.
                        CheckinResultActivity.this.finish();
                    }
                });
    }
}
