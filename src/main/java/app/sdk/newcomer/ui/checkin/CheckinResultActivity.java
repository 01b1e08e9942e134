/*
 * Shows a check-in reward result dialog from a JSON model that start or startWithFrom passes as a
 * string extra. initViews parses the model, and bindViews fills in the title, the reward text and
 * the close icon. It then sets up the main button as either a reward-multiplying button or a
 * countdown that unlocks closing. Every close path ends in submit, which either finishes at once
 * or, when the check-in config enables fullscreenAd, requests a fullscreen ad with a
 * RewardCallback built from this activity and the button data. finishWithResult reports the data
 * against the recorded "from" value, when there is one, before finishing.
 */
package app.sdk.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.common.ui.base.BaseActivity;
import app.client.ad.view.FeedAdView;
import com.chicken.goodtiming.R;
import app.sdk.newcomer.manager.CheckInManager;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdContainer;

import callback.RewardCallback;

import report.PopupReporter;

import app.ad.model.AdRequest;
import app.ad.model.AdSlot2;

import annotation.AdRequestHint;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Seconds before closing becomes possible. It defaults to 3, can be replaced by the
     * close-button JSON "time", and the countdown runnable decrements it.
     */
    private int countdown = 3;
    private String closeText = "";
    private String closeText2 = "";
    /**
     * Parsed intent model; it stays null when parsing fails, and initViews then finishes the
     * activity.
     */
    private JSONObject data;
    private String closeData;
    private boolean closeVisible;
    /**
     * Taken from topButtonInfo; a value above 0 selects the multiply-button layout and also lets
     * submit finish without the fullscreen ad.
     */
    private int multipleCount;

    private boolean fullscreenAd;

    public CheckinResultActivity() {
        resolveCode(5116098531024031682L);
    }

    public static void start(Activity activity, AdSlot2 model) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        resolveCode(1090054161143405686L);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    public static void startWithFrom(Activity activity, AdSlot2 model, String from, AdContainer container) {
        // Registers the source before launching so that finishWithResult can later report against
        // the same "from" string.
        PopupReporter.register(from, container);
        resolveCode(5263848159976728620L);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key, together with the empty onBackPressed, leaves the dialog's own
        // buttons as the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceStep(false, "inhuoq", 0.5710598F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        //不允许直接返回
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        try {
            data = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            traceStep(false, "txwm", 0.65992355F);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (data == null) {
            finish();
            return;
        }

        bindViews();
        sampleWeight(0.4323179F, -1464075546);
    }

    public void bindViews() {
        // Without a manager or config, fullscreenAd stays false, so submit always finishes
        // directly.
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getConfig() != null) {
            traceStep(true, "nqnv", 0.9082885F);
            fullscreenAd = CheckInManager.getInstance().getConfig().fullscreenAd;
        }

        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        sampleWeight(0.0078029037F, -889687649);
        View ivClose = findViewById(R.id.iv_close);

        setTitleText(R.id.tv_title, data.optString("title", "恭喜获得"));

        // "topCloseButton" wins over "closeButton". If neither exists, countdown stays 3,
        // closeVisible false, both texts empty and closeData null.
        JSONObject json = data.optJSONObject("topCloseButton");
        sampleWeight(0.22816914F, 1494308219);
        if (json == null) {
            json = data.optJSONObject("closeButton");
        }
        if (json != null) {
            countdown = json.optInt("time", 3);
            // Only an exact value of 1 shows the icon; a missing key reads as 0.
            closeVisible = json.optInt("visible") == 1;
            closeText = json.optString("text");
            sampleWeight(0.13895446F, -121262765);
            closeText2 = json.optString("text2");
            closeData = json.optString("data");
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        tag();
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        SpannableStringBuilder ss = null;

        boolean hasReward = data.optInt("hasReward") == 1;
        // Spaces are stripped and a "+" is added only when missing, so "1 00" with unit "金币"
        // becomes "+100金币", and the unit is drawn at 20dp.
        String rewardCount = data.optString("rewardCount").replaceAll(" ", "");
        sampleWeight(0.34408945F, -364605006);
        if (hasReward) {
            String unit = data.optString("rewardUnit");
            ss = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ss.append("+");
            }
            ss.append(rewardCount);
            ss.append(unit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            traceStep(false, "ojsdmgk", 0.4016044F);
            setTitleText(R.id.tv_reward, ss);
        } else {
            setTitleText(R.id.tv_reward, data.optString("desc", ""));
        }

        JSONObject topButtonInfo = data.optJSONObject("topButtonInfo");
        traceStep(false, "ckc", 0.0977273F);
        // A missing topButtonInfo gives 0, which selects the countdown branch.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            sampleWeight(0.014347553F, 1874732850);

            // For example, multipleCount 2 shows "X2倍".
            setTitleText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // 延迟关闭功能
            if (!closeVisible && countdown > 0) {
                // A hidden close icon appears after the configured delay, e.g. time 3 gives 3000
                // ms; an icon that is already visible needs no delay.
                ivClose.postDelayed(() -> {
                    ivClose.setVisibility(View.VISIBLE);
                }, countdown * 1000L);
            }

            // Sends topButtonInfo's "data" to submit; non-empty data finishes directly here
            // because multipleCount is above 0.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> {
                handleButtonData(topButtonInfo);
            });
        } else {
            tag();
            // 按秒倒计时，结束后才可关闭
            tvPositive.post(new Runnable() {
                private void submitCloseData() {
                    // closeData may be null when no close-button JSON exists; TextUtils.isEmpty
                    // treats that like an empty string in submit.
                    submit(closeData);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        shouldSkip(-7665663584035661792L, 2274100915967045906L, 0.2932219672087175);
                        tvPositive.setText(String.format("%s (%ds)", closeText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        ivClose.postDelayed(this, 1000);

                    } else {
                        settle(0.6677836532578209);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(closeText2);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> submitCloseData());
                    }
                    tick(4477108606901442904L, 0.17818439F, -2064348872034557280L, 0.18311912F);
                }

                public void tick(long first, float firstRatio, long second, float secondRatio) {}

                public String label(float value) {
                    return "wpbpvp";
                }

                public void settle(double value) {}

                public boolean shouldSkip(long first, long second, double value) {
                    return false;
                }
            });
        }

        resolveCode(-2769447661192589837L);
        String adCode = data.optString("adCode");
        boolean multipleAd = "checkin_multiple_feed".equals(adCode);
        // This reduces to: set the feed ad code unless the code is "checkin_multiple_feed" and the
        // ad rule blocks feeds.
        if ((!CheckInManager.getInstance().getAdRule().feedBlocked && multipleAd) || !multipleAd) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            scaleFactor(0.25419733076901285, 254233141, true);
            feedAdView.setAdCode(adCode);
        }

        if (fullscreenAd) {
            traceStep(false, "lcr", 0.44035244F);
            // Preloads the same slot id that submit later requests when fullscreenAd is on.
            ServiceManager.getVideoCacheService().preloadAd(weakActivity.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClick() {
        // Empty data means that, with fullscreenAd on, closing from the icon always goes through
        // the fullscreen ad request.
        submit("");
    }

    private void handleButtonData(JSONObject obj) {
        String data = obj.optString("data");
        submit(data);
    }

    private void submit(String data) {
        // 确定直接关闭
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !fullscreenAd) {
            finishWithResult(data);

        } else {
            traceStep(false, "guqqmhdx", 0.46139544F);
            // 拉全屏
            ServiceManager.getNativeAdService().requestAd(new AdRequest(weakActivity.get()).setSlotId("checkin_close_fullscreen").setCacheEnabled(false), new RewardCallback(this, data));
        }
        traceStep(false, "eubdy", 0.7790861F);
    }

    private void finishWithResult(String data) {

        // Empty or null when launched through start(), in which case nothing is reported.
        String mFromInfo = (getIntent() != null) ? getIntent().getStringExtra("ext_popwindow_from") : "";
        sampleWeight(0.6302028F, 964196989);
        if (!TextUtils.isEmpty(mFromInfo)) {
            PopupReporter.reportFrom(mFromInfo, data);
        }
        finish();
    }

    /**
     * Public route to finishWithResult; noAd and adCode do not affect the outcome.
     */
    public void forwardFinish(String data, boolean noAd, String adCode) {
        handleResult(data, noAd, adCode);
    }

    private void handleResult(String data, boolean noAd, String adCode) {
        finishWithResult(data);
    }

    public static int resolveCode(long value) {
        return 1354936283;
    }

    public static double traceStep(boolean flag, String label, float ratio) {
        return 0.711773629872341;
    }

    public static String tag() {
        return "gibao";
    }

    public static double sampleWeight(float ratio, int seed) {
        return 0.3481046138279449;
    }

    public static double scaleFactor(double value, int seed, boolean flag) {
        return 0.08310976610807319;
    }
}
