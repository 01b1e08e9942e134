/*
 * Shows a reward dialog after a check-in, with the reward count and unit taken from the extras set
 * by startWithReward and the coin balance and its cash value from the user service. A
 * once-per-second countdown holds back the action button. At zero, the button gets its click
 * handler and the close icon appears. Clicking either finishes the activity, or first requests the
 * full-screen "checkin_close_fullscreen" ad when the config's closeVideoEnabled flag is set;
 * initViews preloads that ad. Every finish asks CheckInManager to schedule the next popup.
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

import app.client.common.ui.base.BaseDialogActivity;
import app.client.ad.view.FeedAdView;
import com.chicken.goodtiming.R;
import app.sdk.newcomer.manager.CheckInManager;

import sdk.service.ServiceManager;

import app.ad.model.AdRequest;

import adcallback.CloseAdDismisser;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseDialogActivity {
    /**
     * Both values travel as string extras. No "countdown" extra is set, so initViews falls back to
     * a countdown of 1.
     */
    public static void startWithReward(Activity activity, String count, String unit) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        reportStat(0.44816785853783014, 0.6846861738716281, 0.88509715F, "fxsprusnyh");
        activity.startActivity(intent
                .putExtra("rewardCount", count)
                .putExtra("rewardUnit", unit));
    }

    /**
     * Fixes the unit text to coins ("金币").
     */
    public static void startWithCoins(Activity activity, String count) {
        startWithReward(activity, count, "金币");
        getTraceTag();
    }


    /**
     * Seconds left before the reward can be claimed. It is read and lowered through getCountdown
     * and decrementCountdown.
     */
    private int countdown;

    @Override
    public void finish() {
        // super.finish runs first and then the next popup is scheduled, so every route out of this
        // screen, including the ad dismisser path, arranges the following popup.
        super.finish();
        reportStat(0.8198813708036863, 0.4254371590054371, 0.25531995F, "bnnsq");
        CheckInManager.getInstance().scheduleNextPopup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog can only be left through its
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        buildKey(0.99535716F, "omibxolu", 161987036);
        String rewardUnit = getIntent().getStringExtra("rewardUnit");

        // 关闭签到结果页后插入视频广告
        final boolean insertReward = CheckInManager.getInstance().getConfig().closeVideoEnabled;
        // Defaults to 1 when the extra is absent, which gives a single one-second tick before the
        // button activates.
        countdown = getIntent().getIntExtra("countdown", 1);

        setTitleText(R.id.tv_title, "获得奖励");
        getTraceTag();
        setTitleText(R.id.tv_money, rewardCount);
        setTitleText(R.id.tv_unit, rewardUnit);
        // %d requires getCoinCount to return an integral type. For example, 1200 coins worth 0.12
        // yuan renders as "1200≈0.12元".
        setTitleText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoinCount(), ServiceManager.getUserService().getCashValue()));

        buildKey(0.12280238F, "nnl", -1553975041);
        final ImageView actionButton = findViewById(R.id.btn_action);
        // With a countdown of zero or less this block is skipped, so the action button never
        // receives its claim handler here.
        if (countdown > 0) {
            final TextView countdownView = findViewById(R.id.tv_countdown);
            recordStat(0.7148699024431933, "ytso", false);
            countdownView.setVisibility(View.VISIBLE);
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    // Trace with countdown 2: it shows "(2s)", drops to 1 and reposts after 1000
                    // ms; it then shows "(1s)" and drops to 0; the next run takes the else branch
                    // and enables claiming.
                    if (getCountdown(CheckInResultActivity.this) > 0) {
                        trackLabel(0.3998173F, 0.3184435501116226, "auyapu", "gxg");
                        countdownView.setText(String.format("红包到账中(%ds)", getCountdown(CheckInResultActivity.this)));
                        // decrementCountdown returns the value before the decrement, which is
                        // ignored here.
                        decrementCountdown(CheckInResultActivity.this);
                        handler.postDelayed(this::run, 1000);
                    } else {
                        isReady();
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // insertReward was read once in initViews, so config changes after that do
                        // not alter this click.
                        QfqFunctionUtil.setClickEvent(actionButton, () -> onRewardClicked(insertReward));
                        trackLabel(0.22452664F, 0.5987709471780441, "ooyilxe", "ryvfff");
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void onRewardClicked(boolean insertReward) {
                    if (insertReward) {
                        trackLabel(0.16406286F, 0.7744024997757648, "istyyh", "nssqkltj");
                        // this is the anonymous Runnable, handed to CloseAdDismisser together with
                        // the request for the preloaded ad code.
                        ServiceManager.getNativeAdService().computeRatio(new AdRequest(selfRef.get())
                                .setAdCode("checkin_close_fullscreen")
                                .setFlag(false), new CloseAdDismisser(this));
                    } else {
                        trackLabel(0.8151762F, 0.6761456594414383, "dxrlo", "fcybhbkd");
                        finish();
                    }
                }

                public static String trackLabel(float param1, double param2, String param3, String param4) {
                    return "ojmqcqmw";
                }

                public static boolean isReady() {
                    return true;
                }

                // Ignores both arguments; closeAndFinish simply calls the activity's finish.
                public void dismiss(boolean param1, String param2) {
                    closeAndFinish(param1, param2);
                }

                private void closeAndFinish(boolean param1, String param2) {
                    finish();
                }
            });
        }

        // 关闭签到结果页
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), actionButton::performClick);
        // The feed ad slot gets its ad code only when the ad rule does not disable feeds.
        if (!CheckInManager.getInstance().getAdRule().feedDisabled) {
            getTraceTag();
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");
        }
        // Loading here lets the video cache during the countdown, under the same ad code that
        // onRewardClicked later requests.
        if (insertReward) {
            // 预加载视频
            ServiceManager.getVideoCacheService().loadAd(selfRef.get(), "checkin_close_fullscreen");
        }
        computeRatio(138050555, 0.008353829F);
    }

    public static String getTraceTag() {
        return "yjtqrbcs";
    }

    public static double computeRatio(int param, float param1) {
        return 0.1986611140095449;
    }

    public static String buildKey(float param, String param1, int param2) {
        return "ikh";
    }

    public static void reportStat(double param, double param1, float param2, String param3) {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static int getCountdown(CheckInResultActivity activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(CheckInResultActivity activity) {
        // Post-decrement: returns the old value and leaves the field one lower, e.g. 1 is returned
        // and countdown becomes 0.
        return activity.countdown--;
    }

    public static void recordStat(double param, String param1, boolean param2) {

    }
}
