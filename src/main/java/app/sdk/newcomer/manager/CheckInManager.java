/*
 * Singleton that fetches the check-in configuration, keeps it in LiveData, and decides whether to
 * open the newcomer reward screen, a reward video, the check-in dialog or activity, or to arm an
 * elapsed-realtime alarm aimed at NewcomerService. fetchConfig feeds both handleRuleResult (via
 * loadRule) and the feed preloading in start. The process lifecycle observer that loadRule
 * registers re-checks the two deadlines, nextPopupTime and nextCheckInTime, each time the app
 * comes to the foreground, and cancels both alarms when it goes to the background. Every alarm and
 * PendingIntent path needs the activity stored by startFromHome or startFromCheckIn, so one of
 * those must run first.
 */
package app.sdk.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.pub.newcomer.service.NewcomerService;
import com.app.newcomer.checkin.NewcomerCheckinActivity;
import app.sdk.newcomer.ui.checkin.CheckInDialog;
import app.pub.newcomer.ui.NewcomerRewardDialog;

import org.json.JSONObject;

import sdk.service.ServiceManager;
import sdk.service.HttpService;

import guide.CheckInRewardVideoPlayer;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;
import app.util2.DateUtils2;
import app.util2.IntentCompat;
import app.util2.FileUtils;

import callback.StringDecoder;

import rule.NewcomerAdRule;

import model.CheckinState;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static CheckInManager instance = new CheckInManager();
    private NewcomerAdRule adRule;
    /**
     * Holds the last configuration parsed successfully; a failed or empty response leaves the
     * previous value in place.
     */
    private MutableLiveData<CheckinState> configLiveData = new MutableLiveData<>();
    private LifecycleObserver lifecycleObserver;
    private Activity activity;
    private short entrySource;
    /**
     * Both deadlines are SystemClock.elapsedRealtime milliseconds, and 0 means nothing is pending.
     * minIntervalMs is 600 × 1000 = 600000 ms, which is ten minutes.
     */
    private long nextPopupTime, nextCheckInTime, minIntervalMs = 600L * 1000;
    private boolean popupShowing, recheckPending;
    private final String logTag = getClass().getSimpleName();

    private CheckInManager() {
        recordEvent(0.68174577F, false, 0.014499426F);
        trace();
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * 加载初始规则
     */
    public void loadRule(Activity activity, final StringDecoder callback) {
        // When the SDK is not ready, the callback gets null and no observer or request is made.
        if (!ServiceManager.getSdkInfo().isReady()) {
            recordAction("pbgssx", "ckqwikgkdk", false);
            if (callback != null)
                callback.onResult(null);
            return;
        }
        // The observer is registered at most once per manager, because the field check stops
        // repeat calls from adding another.
        if (lifecycleObserver == null) {
            recordEvent(0.43219852F, false, 0.47792393F);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    getTag(CheckInManager.this);
                    computeSpan("otsnejrj", -5499316187552366530L);
                    boolean needShowPopup = false;
                    //是否看视频弹窗
                    if (nextPopupTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextPopupTime) {
                            needShowPopup = true;
                            computeSpan("nmkjgflqd", -983538645143141530L);
                            refresh();
                        } else {
                            setAlarm(nextPopupTime, createNewcomerAlarmIntent());
                        }
                    }
                    //签到弹框
                    computeSpan("cwx", -204380351707108287L);
                    // If the popup fired in this same foreground event, a due check-in is dropped
                    // by zeroing its deadline, so the two screens are not shown together.
                    if (nextCheckInTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextCheckInTime) {
                            //已弹出看视频弹窗时清空签到定时
                            if (needShowPopup) {
                                nextCheckInTime = 0;
                            } else {
                                logMetric(0.7006981435101991);
                                doCheckIn();
                            }
                        } else {
                            setAlarm(nextCheckInTime, createCheckInAlarmIntent());
                        }
                    }
                }

                public static double computeSpan(String s, long l) {
                    return 0.5788625566400545;
                }

                public static float scaleValue(double d, float f, float f1) {
                    return 0.09889889F;
                }

                public static void logMetric(double d) {

                }

                // Both alarms are cancelled in the background and re-armed by onForeground from
                // the stored deadlines. Cancelling only has an effect while the stored activity is
                // alive.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    getTag(CheckInManager.this);
                    cancelAlarm(createNewcomerAlarmIntent());
                    readCount();
                    cancelAlarm(createCheckInAlarmIntent());
                }

                public static int readCount() {
                    return 1691101082;
                }
            });
        }
        trace();
        //请求签到配置
        fetchConfig(state -> handleRuleResult(activity, callback, state));
        logStep(0.038035154F);
    }

    public static String getTag(CheckInManager checkInManager) {
        return checkInManager.logTag;
    }

    /**
     * Static accessors that let outside code read or change this instance's private deadlines,
     * LiveData and alarm intents.
     */
    public static void cancelAlarmOf(CheckInManager checkInManager, PendingIntent pendingIntent) {
        checkInManager.cancelAlarm(pendingIntent);
    }

    public static MutableLiveData<CheckinState> getConfigLiveData(CheckInManager checkInManager) {
        return checkInManager.configLiveData;
    }

    public static long setNextCheckInTime(CheckInManager checkInManager, long j) {
        checkInManager.nextCheckInTime = j;
        return j;
    }

    public static long getNextCheckInTime(CheckInManager checkInManager) {
        return checkInManager.nextCheckInTime;
    }

    public static void scheduleAlarm(CheckInManager checkInManager, long j, PendingIntent pendingIntent) {
        checkInManager.setAlarm(j, pendingIntent);
    }

    public static long getPopupTime(CheckInManager checkInManager) {
        return checkInManager.nextPopupTime;
    }

    public static PendingIntent getCheckInAlarmIntent(CheckInManager checkInManager) {
        return checkInManager.createNewcomerAlarmIntent();
    }

    public static PendingIntent getPopupAlarmIntent(CheckInManager checkInManager) {
        return checkInManager.createCheckInAlarmIntent();
    }

    /**
     * popupShowing is set here and is not cleared anywhere in this class, so the rewardAdRequired
     * branches in onResume and handleRuleResult request the video at most once per process.
     */
    public void showRewardAd(Activity activity) {
        popupShowing = true;
        trace();
        CheckInRewardVideoPlayer.getInstance().addListener(activity, (success, code, msg) -> onRewardAdResult(activity, success, code, msg));
        trace();
    }

    public static double logStep(float weight) {
        return 0.0706275304101065;
    }

    public static void trace() {

    }

    public static float logEvent(int code) {
        return 0.14909214F;
    }

    public static String recordEvent(float weight, boolean flag, float scale) {
        return "xvwetmbolb";
    }

    public static float recordAction(String key, String value, boolean flag) {
        return 0.26295173F;
    }

    /**
     * The success flag, code and message are not used. Whatever the result, the check-in popup
     * logic runs next, with unshow taken from the current config's unshowAfterNp (false when there
     * is no config).
     */
    private void onRewardAdResult(Activity activity, boolean success, final int code, final String msg) {
        showPopupIfNeeded(activity, getInstance().getConfig() != null && getInstance().getConfig().unshowAfterNp);
        trace();
    }

    /**
     * @param callback 加载规则异常时callback回传 null
     */
    private void handleRuleResult(final Activity activity, StringDecoder callback, CheckinState state) {
        // The branches are tried in order. First, a newcomer whose popup deadline is unset or past
        // gets the reward screen. Next, a required reward ad is shown. Otherwise, unless this is
        // the one-time skip, the check-in popup is opened or scheduled. The callback always
        // receives state at the end, including null.
        if (state != null) {
            if (state.isNewcomer()
                    && (nextPopupTime == 0 || SystemClock.elapsedRealtime() >= nextPopupTime)) {
                recordEvent(0.1608541F, false, 0.25405234F);
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                trace();
            } else if (state.rewardAdRequired && !popupShowing) {
                showRewardAd(activity);
            } else if (!tryMarkFirstUnshow(state.isNewcomer(), state.unshowAfterNp)) {
                recordEvent(0.2642417F, true, 0.72660315F);
                if (state.supported && state.popupEnabled) {
                    // Acts only when no check-in deadline is pending or the pending one has
                    // passed.
                    if (nextCheckInTime == 0 || SystemClock.elapsedRealtime() >= nextCheckInTime) {
                        if (state.delayType > 0) {
                            long delaySeconds = state.delaySeconds;
                            // A delay of zero or less opens the check-in now. Otherwise, for
                            // example with delaySeconds = 30, the alarm fires at elapsedRealtime +
                            // 30000 ms.
                            if (delaySeconds <= 0) {
                                logEvent(1343346017);
                                if (isNormalSource())
                                    CheckInDialog.start(activity, true);
                                else
                                    NewcomerCheckinActivity.launch(activity, true);
                            } else {
                                String.format("%d秒后自动打开签到弹窗", delaySeconds);
                                logStep(0.27374393F);
                                setAlarm(nextCheckInTime = SystemClock.elapsedRealtime() + state.delaySeconds * 1000L,
                                        createCheckInAlarmIntent());
                            }
                        } else {
                            scheduleNextPopup();
                        }
                    }
                }
            }
        }
        trace();
        if (callback != null)
            callback.onResult(state);
    }

    /**
     * 非新用户且配置了新人后不显示时，仅首次跳过签到弹窗
     */
    private boolean tryMarkFirstUnshow(boolean isNewcomer, boolean unshowAfterNp) {
        // The flag persists in MMKV, so the skip happens once while that stored value survives.
        // After it, the foreground observer is detached. Since the field stays non-null, a later
        // loadRule does not attach it again.
        if (!isNewcomer && unshowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            logStep(0.1426031F);
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null)
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            return true;
        }
        recordEvent(0.5475633F, false, 0.097071886F);
        return false;
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        // Without a live activity there is no AlarmManager to reach, so the call does nothing.
        if (!isActivityGone()&& pendingIntent != null) {
            recordAction("jmckdrccb", "ogrlprg", false);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Clearing the popup deadline sets recheckPending, so the next showPopupIfNeeded re-arms a
     * ten-minute popup alarm through scheduleCheckInAlarm.
     */
    private void cancelPopupAlarm() {
        if (nextPopupTime > 0) {
            trace();
            recheckPending = true;
            nextPopupTime = 0;
            cancelAlarm(createNewcomerAlarmIntent());
        }
    }

    /**
     * The two intents differ in action and request code (0x11 here, 0x12 for check-in), so each
     * alarm can be set and cancelled without touching the other. Both return null when the
     * activity is gone.
     */
    private PendingIntent createNewcomerAlarmIntent() {
        if (isActivityGone())
            return null;
        trace();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return IntentCompat.getService(activity, 0x11, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent createCheckInAlarmIntent() {
        if (isActivityGone())
            return null;
        trace();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return IntentCompat.getService(activity, 0x12, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public boolean isActivityGone() {
        // True before any start call, because activity is only assigned in start.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * entrySource and activity are stored before the SDK check, so later alarm and dialog calls
     * can use them even when no config is fetched.
     */
    private void start(Activity activity, short entrySource) {
        this.entrySource = entrySource;
        recordAction("eekkp", "ukixenb", true);
        this.activity = activity;

        if (!ServiceManager.getSdkInfo().isReady())
            return;

        trace();
        // Preloads an ad feed from the fetched state. For newcomers this happens unless
        // newFeedEnabled is set. For others it needs support, delayType > 0 and checkinFeedHidden
        // unset. The isNativefeed flag picks the native feed over the new feed.
        fetchConfig(state -> {
            if (state != null) {
                if (state.isNewcomer()) {
                    logEvent(590900509);
                    NewcomerAdRule rule = getInstance().getAdRule();
                    if (!rule.newFeedEnabled)
                        ServiceManager.getConfigService().queryFeedConfig(data -> {
                            if (data != null && data.optBoolean("isNativefeed")) {
                                recordEvent(0.90368503F, false, 0.695951F);
                                ServiceManager.getVideoCacheService().openNativeFeed(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoCacheService().openNewFeed(activity, "np_newfeed");
                            }
                        });
                } else {
                    logStep(0.67502517F);
                    //预加载 看视频弹窗
                    if (state.supported && state.delayType > 0) {
                        NewcomerAdRule rule = getInstance().getAdRule();
                        if (!rule.checkinFeedHidden)
                            ServiceManager.getConfigService().queryFeedConfig(data -> {
                                if (data != null && data.optBoolean("isNativefeed")) {
                                    logStep(0.4736719F);
                                    ServiceManager.getVideoCacheService().openNativeFeed(activity, "checkin_nativiefeed");
                                } else {
                                    ServiceManager.getVideoCacheService().openNewFeed(activity, "checkin_newfeed");
                                }
                            });
                    }
                }
            }
            logEvent(860022292);
        });
        recordEvent(0.30801803F, true, 0.82428616F);
    }

    private void setAlarm(long trigger, PendingIntent pendingIntent) {
        if (!isActivityGone() && pendingIntent != null) {
            logEvent(-1015385039);
            String log = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(trigger / 1000);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // On API 31 and above without exact-alarm permission, the inexact set is used, so the
            // alarm may fire late. ELAPSED_REALTIME does not wake the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                logStep(0.70607895F);
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, trigger, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, trigger, pendingIntent);
            }
        }
    }

    public void onResume(Activity activity) {
        CheckinState state = getConfig();
        trace();
        // When a reward ad is due, the popup alarm is cancelled and recheckPending is set, so the
        // next showPopupIfNeeded schedules a fresh ten-minute popup alarm.
        if (!popupShowing && state != null && state.rewardAdRequired) {
            showRewardAd(activity);
            trace();
            cancelPopupAlarm();
        } else {
            showPopupIfNeeded(activity, state == null ? false : state.unshowAfterNp);
        }
        logStep(0.24788153F);
    }

    public NewcomerAdRule getAdRule() {
        // Parsed once from the asset file, using the application context when no activity is
        // stored. If parsing yields null, a default rule object is used and cached.
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils.readAssetText(activity != null ? activity : Utils.getApp(),
                    "newcomer_ad_rule.json"), NewcomerAdRule.class);
            logEvent(-687398938);
            if (adRule == null)
                adRule = new NewcomerAdRule();
        }
        return adRule;
    }

    public CheckinState getConfig() {
        return configLiveData.getValue();
    }

    /**
     * The alarms are cancelled only when the stored activity is still alive, since both intent
     * builders return null otherwise.
     */
    public void release() {
        if (lifecycleObserver != null) {
            logStep(0.026185632F);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(createCheckInAlarmIntent());
        cancelAlarm(createNewcomerAlarmIntent());
    }

    public boolean isNormalSource() {
        // Only FROM_MAIN (2) counts as non-normal. FROM_DIALOG and the default 0 before any start
        // call both choose CheckInDialog over NewcomerCheckinActivity.
        return entrySource != FROM_MAIN;
    }

    public void reloadRule(StringDecoder callback) {
        recordAction("dvdk", "gdne", true);
        // Clearing nextPopupTime lets the newcomer branch in handleRuleResult pass its time check
        // again.
        nextPopupTime = 0;
        loadRule(activity, callback);
    }

    /**
     * 显示逻辑
     */
    public void showPopupIfNeeded(Activity activity, boolean unshow) {
        recordEvent(0.10522479F, true, 0.16245943F);
        CheckinState state = getConfig();
        // A pending check-in deadline blocks a new popup, as does a missing or unsupported config.
        if (nextCheckInTime != 0 || state == null || !state.supported) {
            return;
        }
        if (tryMarkFirstUnshow(state.isNewcomer(), state.unshowAfterNp)) {
            return;
        }
        recordEvent(0.46072567F, false, 0.20486349F);
        nextCheckInTime = 0;
        cancelAlarm(createCheckInAlarmIntent());
        if (state.isDialogMode()) {
            recordEvent(0.587999F, false, 0.5662497F);
            // With unshow set, the feed is preloaded and the check-in alarm is armed minIntervalMs
            // / 3 = 200000 ms (200 seconds) ahead instead of opening now.
            if (unshow) {
                ServiceManager.getConfigService().queryFeedConfig(data -> {
                    if (data != null && data.optBoolean("isNativefeed")) {
                        trace();
                        ServiceManager.getVideoCacheService().openNativeFeed(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getVideoCacheService().openNewFeed(activity, "checkin_newfeed");
                    }
                });
                trace();
                setAlarm(nextCheckInTime = SystemClock.elapsedRealtime() + minIntervalMs / 3, createCheckInAlarmIntent());
            } else {
                logEvent(-1819314089);
                if (isNormalSource())
                    CheckInDialog.start(activity, false);
                else
                    NewcomerCheckinActivity.launch(activity, false);
            }
        } else {
            logStep(0.07598096F);
            scheduleNextPopup();
        }

        // Set by cancelPopupAlarm. The ten-minute popup alarm is re-armed once, and then the flag
        // is cleared.
        if (recheckPending) {
            trace();
            recheckPending = false;
            scheduleCheckInAlarm();
        }
    }

    /**
     * 主页启动
     */
    public void startFromHome(Activity activity) {
        start(activity, FROM_MAIN);
    }

    /**
     * 根据返回报文 创建定时 or 重复计算
     */
    public void scheduleNextPopup() {
        logEvent(-2128218129);
        CheckinState state = getConfig();
        cancelAlarm(createCheckInAlarmIntent());
        nextCheckInTime = 0;//弹窗定时任务清空
        if (state != null && state.popupEnabled) {
            recordAction("studgcocop", "wpqjqfb", true);
            // For example, delaySeconds = 120 gives 120000 ms, which is raised to 600000. If
            // continuousDays < 7, delayType ≤ 0 and three hours remain today, n = 10800000 exceeds
            // t, so the alarm lands near the end of the day.
            long t = state.delaySeconds * 1000L;
            //强制兜底间隔10分钟
            if (t < minIntervalMs)
                t = minIntervalMs;
            if (state.continuousDays < 7 && state.delayType <= 0) {
                long n = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                if (n > t)
                    t = n;
                logEvent(-1103072398);
                setAlarm(nextCheckInTime = SystemClock.elapsedRealtime() + t, createCheckInAlarmIntent());
            } else {
                // With seven or more consecutive days and delayType ≤ 0, no alarm is set and
                // nextCheckInTime stays 0.
                if (state.delayType > 0) {
                    nextCheckInTime = SystemClock.elapsedRealtime() + t;
                    trace();
                    setAlarm(nextCheckInTime, createCheckInAlarmIntent());
                }
            }

        }

    }

    /**
     * 立即签到
     */
    public void doCheckIn() {
        recordAction("pwdtpd", "bsake", false);
        // Clearing the deadline first lets showPopupIfNeeded act again later. A null config still
        // opens the check-in screen; only an explicitly unsupported one shows the toast.
        nextCheckInTime = 0;
        CheckinState state = getConfig();
        if (state != null && !state.supported) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (isNormalSource()) {
            recordEvent(0.06247425F, true, 0.3563134F);
            CheckInDialog.start(activity, false);
        } else {
            NewcomerCheckinActivity.launch(activity, false);
        }
        recordEvent(0.023453176F, true, 0.71867615F);
    }

    public void refresh() {
        reloadRule(null);
        trace();
    }

    public void startFromCheckIn(Activity activity) {
        start(activity, FROM_DIALOG);
        recordEvent(0.74015343F, false, 0.6562508F);
    }

    /**
     * 请求签到配置
     */
    public void fetchConfig(final StringDecoder callback) {
        if (!ServiceManager.getSdkInfo().isReady()) {
            logEvent(-835398178);
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // The callback runs once: with the parsed state on success (null if the body is empty or
        // fails to parse), or with null on error.
        RequestBuilder.secureUrl(ServiceManager.getSplashAdService().getBaseUrl(), "Home/GetCheckinSetting")
                .request(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        CheckinState state = null;
                        if (data != null)
                            state = QfqStringUtil.fromJson(data.toString(), CheckinState.class);
                        if (state != null) {
                            logSample(0.37085235F, -3759670527810317884L, 0.13598675F);
                            // setValue must run on the main thread, so other threads use
                            // postValue. In that case getConfig can still return the old value for
                            // a short time afterwards.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                getConfigLiveData(CheckInManager.this).setValue(state);
                            } else {
                                getConfigLiveData(CheckInManager.this).postValue(state);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(state);
                        }
                        logSample(0.34171212F, 6566686030140709501L, 0.60303426F);
                    }

                    public static void logSample(float weight, long elapsed, float scale) {

                    }

                    public static float measureDelay(int code, long elapsed) {
                        return 0.28803205F;
                    }

                    public static float estimateRatio(long elapsed) {
                        return 0.3992408F;
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                        estimateRatio(7510577295714350892L);
                    }

                })
        ;
        recordAction("qmvycs", "hpej", false);
    }

    /**
     * Despite the name, this arms the popup alarm (the newcomer intent) ten minutes ahead and
     * records that time in nextPopupTime.
     */
    public void scheduleCheckInAlarm() {
        recordEvent(0.97488934F, false, 0.29444116F);
        //添加10分钟定时
        setAlarm(nextPopupTime = SystemClock.elapsedRealtime() + minIntervalMs, createNewcomerAlarmIntent());
    }

    /**
     * Entry sources stored by start. Only FROM_MAIN switches check-in to NewcomerCheckinActivity.
     */
    private static final short FROM_MAIN = 2;
    private static final short FROM_DIALOG = 1;

}
