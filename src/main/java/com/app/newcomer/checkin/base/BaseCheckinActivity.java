/*
 * Shared base for the newcomer check-in dialog. initViews reads the check-in state from
 * CheckInManager and binds the seven day views through the subclass's bindDayView, then hands over
 * to the subclass hooks. Both check-in paths post to Home/Checkin on the splash service's base URL
 * and report the outcome under the checkinWindows statistic. A successful answer goes to
 * onCheckinResult; an error finishes the window. paused follows onResume and onPause, and
 * onDestroy stops the countdowns and clears launchBlocked.
 */
package com.app.newcomer.checkin.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

import java.util.Locale;

import org.json.JSONObject;

import app.client.common.ui.base.BaseDialogActivity;
import app.sdk.newcomer.manager.CheckInManager;
import app.util2.RequestBuilder;
import model.CheckinState;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import vch.qqf.common.QfqStatistics;

/**
 * Base of the newcomer check-in window: reads the check-in state, binds the seven day views and
 * sends the check-in itself (Home/Checkin), handing the answer's model to onCheckinResult.
 */
public abstract class BaseCheckinActivity extends BaseDialogActivity {

    /**
     * Day view ids in day order; dayViews is sized from this array, so both hold seven entries.
     */
    private static final int[] DAY_IDS = {R.id.ll_day_1, R.id.ll_day_2, R.id.ll_day_3, R.id.ll_day_4,
            R.id.ll_day_5, R.id.ll_day_6, R.id.ll_day_7};

    /** True while a check-in window is open, so a second one is not launched over it. */
    protected static boolean launchBlocked;

    protected CheckinState checkinState;
    protected View[] dayViews = new View[DAY_IDS.length];
    protected boolean paused;
    protected boolean pendingAutoCheckin;
    protected boolean multipleMode;
    protected Runnable tickRunnable;
    protected int countdown;
    protected boolean tickStopped;
    protected CountDownTimer countdownTimer;

    public abstract int getLayoutId();

    public abstract void handleCheckinButton();

    public abstract void onCheckinResult(boolean success, JSONObject data);

    public abstract void bindDayView(int position, int score);

    public abstract void setupViews();

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With no state there is nothing to show, so the window closes before launchBlocked is
        // set.
        checkinState = CheckInManager.getInstance().getConfig();
        if (checkinState == null) {
            finish();
            return;
        }
        launchBlocked = true;
        for (int i = 0; i < DAY_IDS.length; i++) {
            dayViews[i] = findViewById(DAY_IDS[i]);
        }
        for (int day = 1; day <= dayViews.length; day++) {
            // Days past the end of dayCoins are bound with score 0; with three coin values, days 4
            // to 7 get 0. The position passed is 1-based.
            int score = checkinState.dayCoins.size() >= day ? checkinState.dayCoins.get(day - 1) : 0;
            bindDayView(day, score);
        }
        // The subclass hooks run only after every day view is bound, and setupViews runs last.
        handleCheckinButton();
        setupViews();
        // Event 0 means no gold parameter is sent with this display event.
        reportStep(0, "签到弹窗展示");
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        dismissSilently();
        launchBlocked = false;
        super.onDestroy();
    }

    /** Seconds as HH:mm:ss. */
    protected String formatSeconds(int seconds) {
        // For example, 3725 seconds gives 01:02:05.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    protected void reportStep(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // A zero coin leaves the gold parameter out of the event.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        statistics.params("checkin_event", event).send();
    }

    /** The normal check-in: its result may still be doubled on the result page. */
    protected void performPlainCheckin() {
        // checkinType 0 marks the plain check-in, which is always passed to onCheckinResult with
        // success true.
        checkin(RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0), true);
    }

    /** The check-in after a reward video: adInfo is the ad code the video answered with. */
    protected void showResult(boolean success, boolean fullscreen, String adInfo) {
        // checkinType 1 carries the ad code; adtype is 5 for a fullscreen video and 4 otherwise.
        // The caller's success flag reaches onCheckinResult unchanged.
        checkin(RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1)
                .addParam("adcode", adInfo)
                .addParam("adtype", fullscreen ? 5 : 4), success);
    }

    /** Stops the countdowns without reporting anything. */
    protected void dismissSilently() {
        tickStopped = true;
        // A null token removes every pending callback and message on this handler, including any
        // tick runnables posted to it.
        handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    private void checkin(RequestBuilder request, boolean success) {
        request.request(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body still counts as success: coin 0 is reported, and the subclass gets
                // an empty JSONObject rather than null.
                reportStep(data == null ? 0 : data.optInt("coin"), "签到成功");
                onCheckinResult(success, data == null ? new JSONObject() : data);
            }

            @Override
            public void onError(String msg) {
                reportStep(0, "签到失败");
                // On failure the window closes without calling onCheckinResult.
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                // Tells the HTTP layer to deliver the response body as a JSONObject.
                return JSONObject.class;
            }
        });
    }
}
