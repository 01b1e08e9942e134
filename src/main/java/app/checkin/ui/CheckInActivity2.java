/*
 * Runs the check-in red packet screen from the cached CheckinConfig. onCreate draws the top-reward
 * headline and preloads the rewarded video. After 1.5 s, or on a tap of the open button,
 * claimRedPacket plays that video. When the ad reports it loaded, its code goes to the check-in
 * endpoint, and a successful reply is reported to statistics and shown in a reward popup whose
 * feed ad was preloaded while the video played. The Handler holds only the pending 1.5 s task,
 * which claimRedPacket and onDestroy both clear.
 */
package app.checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.facade.AdFacade;
import app.adcache.AdCacheUtil;
import app.adcache.StatusBarUtil;
import app.adcache.ToastHelper;
import com.chicken.goodtiming.R;
import app.feed.ServerUrls;
import app.feed.UserViewModel;
import app.net.HttpRequest;
import app.reward.model.CheckinConfig;

import ads.reward.AdRequestConfig;
import ads.reward.CallbackUtil;
import ads.reward.RewardDialogData;
import ads.reward.AdCallbacks;

import ad.bridge.AdUtils;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * CheckInActivity2 — check-in red packet activity.
 * Shows the highest possible reward, plays a rewarded video when opened,
 * then submits the check-in and shows the reward popup.
 */
public class CheckInActivity2 extends AppCompatActivity {

    /**
     * Holds the delayed enableOpenButton task posted in onCreate; removeCallbacksAndMessages(null)
     * clears it.
     */
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by every instance; it is set true in onCreate and false once the
     * rewarded ad responds, whether or not the ad loaded.
     */
    public static boolean isCheckInActive = false;

    @Override
    public void finish() {
        // Every exit, including those from the ad and network callbacks, comes through here, so
        // the screen always closes without a transition animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sends one checkinWindows event; a coin count of zero and an empty event name are left out of
     * the parameters rather than sent, so a reply with no coin field reports only the event name.
     */
    private void reportCheckinResult(int coinCount, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coinCount != 0) {
            statistics.params("checkin_goldearned_number", coinCount);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isCheckInActive = true;

        CheckinConfig data = UserViewModel.getInstance().getPayStateLiveData().getValue();

        // Without a config no headline can be built, so the screen closes before any listener,
        // timer or ad preload is set up.
        if (null == data) {
            finish();
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int days = data.getCheckinKeepDays();
        // end is the exclusive end index of the enlarged number, which always starts at index 2,
        // right after the two-character prefix 最高.
        int end = 3;
        // For "最高5元", end 3 enlarges "5"; for "最高15元", end 4 enlarges "15".
        if (days == 4) {
            ssb.append("最高5元");
        } else if (days == 7) {
            ssb.append("最高15元");
            end = 4;
        } else if (data.getCheckinCoinList() != null && data.getCheckinCoinList().size() == 7) {
            try {
                String coinCount = data.getCheckinCoinList().get(days).toString();
                ssb.append("最高" + coinCount + "金币");
                end = coinCount.length() + 2;
            } catch (Exception ignored) {
                // If the lookup throws, end keeps 3, which enlarges the "1" of this fallback text.
                ssb.append("最高1元");
            }
        } else {
            ssb.append("最高1元");
        }
        // The number is drawn at 1.8 times the normal size over the range [2, end).
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_content)).setText(ssb);

        // A tap does the same as the 1.5 s timer below, so the user can open the packet early.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClicked);

        handler.postDelayed(this::enableOpenButton, 1500);

        // Preloads the video that claimRedPacket will play, and skips the load when it is already
        // cached.
        if (!AdCacheUtil.hasVideoCache(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    private void enableOpenButton() {
        // Passes the open button, claimRedPacket and a 2000 ms window to QfqFunctionUtil.throttle;
        // both the delayed task and onOpenClicked reach this.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::claimRedPacket, 2000);
    }

    private void onOpenClicked(View view) {
        enableOpenButton();
    }

    private void claimRedPacket() {
        // Clears the pending 1.5 s task first, so it cannot run again after the video has been
        // requested.
        handler.removeCallbacksAndMessages(null);

        AdFacade.loadRewardedVideoInternal(this, new AdRequestConfig()
                .setAdTitle("checkin_RP_reward")
                .setInterceptBack(false), new AdCallbacks() {
            @Override
            public void onResponse(boolean loaded, String code) {
                // Only a loaded ad leads to the check-in request, which carries the ad code;
                // otherwise the screen closes with no check-in.
                if (loaded) {
                    requestCheckinCode(CheckInActivity2.this, code);
                } else {
                    CheckInActivity2.this.finish();
                }
                // Cleared after either branch.
                isCheckInActive = false;
            }

            @Override
            public void onVideoShow() {
                // Start feed preload after video starts playing
                if (!AdCacheUtil.hasFeedCache(CheckInActivity2.this, "checkin_multiple_feed")) {
                    // Preloads, while the video is still playing, the feed ad code that the reward
                    // popup in requestCheckin uses.
                    AdCacheUtil.loadFeed(CheckInActivity2.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                // Registers this callback object with CallbackUtil when the video is skipped.
                CallbackUtil.registerCallback(this);
            }
        });
    }

    private void requestCheckin(String adCode) {
        String str = "codeId:" + adCode;
        // Posts a check-in of type 1; the three ad parameters are attached only when adCode is
        // non-empty.
        HttpRequest request = HttpRequest.createPost(ServerUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.resolveTurn(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                // Closes the activity whatever the outcome, after the base class has handled
                // onFinish.
                super.onFinish(success);
                CheckInActivity2.this.finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // optInt returns 0 when the coin field is missing, and reportCheckinResult
                    // then leaves out the coin parameter.
                    int coin = jsonObject.optInt("coin");
                    CheckInActivity2.reportCheckinCoins(CheckInActivity2.this, coin, "签到成功");
                    // The coin line shows balance and cash; e.g. 12000 coins and cash 1.2 give
                    // "12000≈1.20元".
                    RewardDialogData coinData = new RewardDialogData()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format(
                                    "%d≈%.2f元",
                                    UserViewModel.getInstance().getCoinCount(),
                                    UserViewModel.getInstance().getCashAmount()
                            ))
                            .setVisible(true);
                    // Shows the popup with an empty string argument and no listener; its ad code
                    // names the feed preloaded in onVideoShow.
                    AdFacade.showPopWindowInternal(
                            CheckInActivity2.this,
                            "",
                            coinData.setNoCache(true),
                            null);
                } else {
                    ToastHelper.showMessage(CheckInActivity2.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String response) {
                // Shows the server's error text when there is some, otherwise the generic failure
                // message.
                ToastHelper.showMessage(CheckInActivity2.this.getApplicationContext(), TextUtils.isEmpty(response) ? "签到失败，请稍后再试" : response);
            }
        });
    }

    /**
     * Static forwarder used from the anonymous ad callback; it simply calls the instance method.
     */
    public static void requestCheckinCode(CheckInActivity2 activity, String adCode) {
        activity.requestCheckin(adCode);
    }

    public static void reportCheckinCoins(CheckInActivity2 activity, int coinCount, String checkinEvent) {
        activity.reportCheckinResult(coinCount, checkinEvent);
    }

    @Override
    public void onDestroy() {
        // Drops the pending enableOpenButton task so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
