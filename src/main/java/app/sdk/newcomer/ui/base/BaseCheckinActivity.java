package app.sdk.newcomer.ui.base;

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
import app.util2.ToastHelper;
import model.CheckinState;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import vch.qqf.common.QfqStatistics;

/**
 * Base of the check-in dialog (normal source): reads the check-in state, binds the seven day views,
 * shows the wait before the next check-in, and sends the check-in itself (Home/Checkin), handing
 * the answer's model to showResult.
 */
public abstract class BaseCheckinActivity extends BaseDialogActivity {

    private static final int[] DAY_IDS = {R.id.ll_day_1, R.id.ll_day_2, R.id.ll_day_3, R.id.ll_day_4,
            R.id.ll_day_5, R.id.ll_day_6, R.id.ll_day_7};

    /** True while a check-in dialog is shown, so a second one is not started over it. */
    public static boolean showing;

    protected CheckinState checkInState;
    protected View[] dayViews = new View[DAY_IDS.length];
    protected int countdownSeconds;
    protected Runnable countdownRunnable;
    protected boolean skipCountdown;
    protected boolean isPaused;
    protected boolean pendingAutoClick;
    protected CountDownTimer countDownTimer;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void updateDayView(int day, int coin);

    public abstract void showResult(boolean normal, JSONObject data);

    /** Called when the dialog goes away. */
    public void onDestroyView() {
    }

    /** Shows the wait before the next check-in; the dialog adds its own text. */
    public void refreshCheckInInfo() {
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkInState = CheckInManager.getInstance().getConfig();
        if (checkInState == null) {
            finish();
            return;
        }
        showing = true;
        for (int i = 0; i < DAY_IDS.length; i++) {
            dayViews[i] = findViewById(DAY_IDS[i]);
        }
        initViews();
        for (int day = 1; day <= dayViews.length; day++) {
            updateDayView(day, checkInState.dayCoins.size() >= day ? checkInState.dayCoins.get(day - 1) : 0);
        }
        refreshCheckInInfo();
        reportClick(0, "签到弹窗展示");
    }

    @Override
    public void onResume() {
        isPaused = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        cleanup();
        onDestroyView();
        super.onDestroy();
    }

    public String getActivityName() {
        return getClass().getSimpleName();
    }

    protected void reportClick(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        statistics.params("checkin_event", event).send();
    }

    /** Stops the countdowns; the dialog is no longer shown. */
    protected void cleanup() {
        showing = false;
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /** Seconds as HH:mm:ss. */
    protected String formatTime(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The normal check-in: its result may still be doubled. */
    protected void doNormalCheckIn() {
        checkin(RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0), true);
    }

    /** The red-packet check-in; adCode is the code the reward video answered with, if any. */
    protected void claimReward(boolean normal, boolean fullscreen, String adCode) {
        checkin(RequestBuilder.ofUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1)
                .addParam("adcode", adCode)
                .addParam("adtype", fullscreen ? 5 : 4), normal);
    }

    private void checkin(RequestBuilder request, boolean normal) {
        request.request(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                showResult(normal, data == null ? new JSONObject() : data);
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showToast(msg);
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }
}
