/*
 * Shows the newcomer reward popup from the shared CheckinConfig. It renders the first reward in
 * yuan or coins, loads a feed ad into the container and preloads one of two video formats. The
 * result goes back through a result Intent: an auto-claim after an optional countdown, or a tap on
 * the action area, returns the amount and unit, and the optional close button returns a rejection.
 * Each show and each claim is reported to statistics with a first-time flag that is kept in
 * preferences, and the back key is blocked.
 */
package app.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ads.facade.AdFacade;
import app.adcache.AdCacheUtil;
import app.adcache.StatusBarUtil;
import app.feed.UserViewModel;
import app.reward.model.CheckinConfig;
import com.chicken.goodtiming.R;

import ads.reward.AdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗 Activity
 * 使用 np_* 广告代码位
 * finish 时通过 Intent 返回奖励数量和单位
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference flag, read with a default of true, that records whether the popup has been shown
     * before.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    /**
     * The shared config; it is also read at claim time for the reported reward amount.
     */
    private CheckinConfig rewardConfig;
    private TextView actionText;
    private boolean isFirstTime;
    /**
     * Runs the one-second countdown ticks; onDestroy clears it.
     */
    private final Handler handler = new Handler();
    private ViewGroup adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = UserViewModel.getInstance().getPayStateLiveData().getValue();
        // With no config there is nothing to show, so the popup closes at once without animation.
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Reads the flag, defaulting to true, and clears it, so isFirstTime is true only the first
        // time this screen is created with that preference unset; every event from the screen
        // sends it.
        isFirstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (isFirstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }

        // 上报弹窗展示事件
        reportEvent(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        // 加载 Feed 广告 (codeId 用 np_feed)
        adContainer = findViewById(R.id.ad_container);
        AdFacade.loadFeedWithBuilder(this, adContainer, "np_feed", new AdListener() {
            @Override
            public void onAdShow() {
                // 广告展示后容器底色设为白色
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        float coins;
        String unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Amounts above 10000 are shown as yuan at 10000 per yuan, e.g. 25000 gives "2.5元";
        // exactly 10000 stays "10000金币". Locale.ENGLISH keeps '.' as the decimal point, and the
        // unit is drawn at half size.
        if (firstReward > 10000) {
            coins = firstReward / 10000f;
            unit = "元";
            ssb.append(String.format(Locale.ENGLISH, "%.1f", coins)).append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            coins = firstReward;
            unit = "金币";
            ssb.append(String.format(Locale.getDefault(), "%d", (int) coins)).append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(ssb);

        actionText = findViewById(R.id.tv_action);
        View llAction = findViewById(R.id.ll_action);
        final float finalCoins = coins;
        final String finalUnit = unit;
        // A tap on the action area claims with fromCountdown false.
        QfqFunctionUtil.setClickEvent(llAction, () -> claimReward(finalCoins, finalUnit));

        // scale动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // -1 is Animation.INFINITE, so the 500 ms grow-and-shrink pulse around the centre repeats
        // until the view goes away.
        scaleAnimation.setRepeatCount(-1);
        llAction.startAnimation(scaleAnimation);

        // 自动激励视频倒计时
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(coins, unit, rewardConfig.getCountdown());
        }

        // Only one video format is preloaded: fullscreen when the config asks for it, otherwise
        // the reward video, and each is skipped when it is already cached.
        boolean showFullScreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (showFullScreen) {
            if (!AdCacheUtil.hasFullscreenCache(this, "np_fullscreen")) {
                AdCacheUtil.loadFullscreen(this, "np_fullscreen");
            }
        }
        if (!showFullScreen && !AdCacheUtil.hasVideoCache(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }

        View ivClose = findViewById(R.id.iv_close);
        // The close button is hidden unless isNpCloseBtn is set; when shown, it returns a
        // rejection.
        ivClose.setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> finishRejected());
    }

    private void startCountdown(float coins, String unit, int countdown) {
        // Shows the remaining seconds and reposts itself one second later with one less; at 0 it
        // claims as an auto-claim. E.g. countdown 3 shows 3s, 2s, 1s and claims after about 3 s. A
        // tap before then finishes the screen, and onDestroy drops the pending tick.
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            finishWithReward(true, coins, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> startCountdown(coins, unit, countdown - 1), 1000);
    }

    private void claimReward(float coins, String unit) {
        finishWithReward(false, coins, unit);
    }

    /** 领取奖励，通过结果 Intent 返回数量和单位 */
    private void finishWithReward(boolean fromCountdown, float coins, String unit) {
        // Event label: a Base64-decoded UTF-8 string for an auto-claim, the button-click label
        // otherwise.
        String npEvent = fromCountdown ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        reportEvent(rewardConfig.getFirstReward(), npEvent);

        Intent resultIntent = new Intent();
        // count is stored as a float extra and unit as a String, so the receiver must read count
        // as a float.
        resultIntent.putExtra("count", coins);
        resultIntent.putExtra("unit", unit);
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    /** 点击关闭按钮，拒绝领取 */
    private void finishRejected() {
        Intent resultIntent = new Intent();
        // A rejection also uses RESULT_OK, so the caller can tell it apart only by the reject
        // extra being true; no count or unit is sent.
        resultIntent.putExtra("reject", true);
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Every event carries the configured first reward and the first-time flag along with its
     * label.
     */
    private void reportEvent(int goldEarned, String npEvent) {
        QfqStatistics.create("npWindows")
                .params("gold_number", goldEarned)
                .params("first_time", isFirstTime)
                .params("np_event", npEvent)
                .send();
    }

    /**
     * Back is consumed both here and in onKeyDown, so the back key never closes the popup.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending countdown tick, so no auto-claim runs after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
