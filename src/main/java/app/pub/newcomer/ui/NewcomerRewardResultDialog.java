/*
 * Shows the screen for a successful newcomer claim, opened from NewcomerRewardDialog when the
 * source is not the normal one. It relies on BaseResultActivity for its countdown, which it reads
 * through remainingSeconds. It hides the base tv_countdown view and titles the screen "收下红包". It
 * also loads the result feed unless feeds are disabled or the AB value is "b".
 */
package app.pub.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.client.ad.view.FeedAdView;
import app.sdk.newcomer.manager.CheckInManager;
import com.chicken.goodtiming.R;
import irur1.ydlspvc8.xwpkmny5.unwdwrw3.wcqbkdh5.BaseResultActivity;

import sdk.service.ServiceManager;

import app.util2.NumberFormatUtils;

import annotation.AdRequestHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends BaseResultActivity {
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void onBeforeShow() {
        super.onBeforeShow();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getTitleText() {
        return "收下红包";
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The action button only closes the screen once the base countdown has passed, as checked
        // in finishIfReady.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::finishIfReady);

        if (!CheckInManager.getInstance().getAdRule().feedDisabled) {
            ServiceManager.getConfigService().fetchConfig(NumberFormatUtils.getMetaInt(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> onFeedLoaded(s));
        }
    }

    private void onFeedLoaded(String s) {
        // The AB value "b" suppresses the feed; a missing FeedAdView in the layout is tolerated.
        if (!"b".equals(s)) {
            final FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null) {
                feed.loadAd();
            }
        }
    }

    @Override
    public String getCountdownText() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    private void finishIfReady() {
        // Taps are ignored while remainingSeconds is 0 or more; the screen finishes only once it
        // has dropped below 0.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }
}
