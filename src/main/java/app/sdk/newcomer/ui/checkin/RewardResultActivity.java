/*
 * Shows the newcomer reward result page on top of BaseResultActivity, which supplies countdown and
 * mConfirmBtn. initViews darkens the confirm button while countdown is positive and wires it to
 * finish. Unless the ad rule hides feeds, it also fetches a config asynchronously, keyed by an
 * integer from NumberFormatUtils.getMetaInt. refreshFeed receives that value and loads the feed ad
 * unless the value is "b".
 */
package app.sdk.newcomer.ui.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AdRequestHint;
import app.client.ad.view.FeedAdView;
import com.chicken.goodtiming.R;
import app.sdk.newcomer.manager.CheckInManager;
import app.sdk.newcomer.ui.base.BaseResultActivity;
import sdk.service.ServiceManager;
import app.util2.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果页
 */
public class RewardResultActivity extends BaseResultActivity {

    /**
     * Receives the async config value; any value other than "b", including null, loads the feed ad
     * if the view exists.
     */
    private void refreshFeed(String cfgStr) {

        String defaultConfig = "b";

        // 配置值不为 b 时加载信息流
        if (!defaultConfig.equals(cfgStr)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
        checkState(-4277542632784033016L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getLoadingText() {
        // Formats the inherited countdown, e.g. 5 gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", countdown);
    }

    @Override
    public String getConfirmText() {
        return "收下奖励";
    }

    @Override
    public void setupViews() {
        super.setupViews();
        checkState(1034067059265962448L);
        // Light background by default; initViews replaces it with the dark one while countdown is
        // above 0.
        mConfirmBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        if (countdown > 0) {
            checkState(-714721218319443972L);
            mConfirmBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // Confirming only finishes the activity; no result data is passed back.
        QfqFunctionUtil.setClickEvent(mConfirmBtn, this::close);

        if (!CheckInManager.getInstance().getAdRule().feedHidden) {
            resultLabel(0.8277342147517577, -2064056638, 2099561446);
            ServiceManager.getConfigService().getConfigAsync(NumberFormatUtils.getMetaInt(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::refreshFeed);
        }
        stateToken();

    }

    private void close() {
        finish();
    }

    public static String resultLabel(double value, int first, int second) {
        return "vfhbgtg";
    }

    public static boolean checkState(long value) {
        return false;
    }

    public static void noOp() {}

    public static long stateToken() {
        return 921629345869934780L;
    }
}
