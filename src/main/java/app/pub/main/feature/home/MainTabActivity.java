/*
 * Drives the main tabbed screen. Once the page is first shown, it sets up tabs and services. It
 * then runs popups such as post-splash ads, SDK init and a subclass-supplied task one at a time
 * through a serial task queue. A queued task runs 200 ms after it reaches the head and stays there
 * until something calls scheduleQueueCheck, which removes it 100 ms later and starts the next; a
 * paused activity or a page not yet shown holds the queue. Follow-up splash ads, push-notification
 * clicks and the back key are routed here too, and a process lifecycle observer tracks the
 * foreground state so service starts can wait for the next return to the foreground.
 */
package app.pub.main.feature.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import ext.thirdparty.login.init.helper.SdkInitHelper;

import com.tencent.smtt.sdk.WebView;

import com.chicken.goodtiming.R;
import app.sdk.core.page.fragment.web.AdWebFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ads.AdSdk;

import helper.AdNetworkClient;

import annotation.NullableParam;

import app.core.BaseMainActivity;
import com.sdk.core.activity.PermissionActivity;

import app.feed.UserViewModel;

import app.reward.model.ApiResponse;
import app.reward.model.ContentInfo;
import app.reward.model.RewardInfo;
import app.reward.model.UserInfo;

import app.sdk.login.LoginManager;

import app.pub.main.ui.notification.NotificationPermissionActivity;

import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.core.splash.base.SplashBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.FollowUpInteractionListener;
import callbacks.SplashFullscreenListener;
import callbacks.MainPageInitCallback;
import callbacks.SplashInteractionListener;
import callbacks.FollowUpFullscreenListener;

import route.PageRoute;

import route.AdManager;

import sdk.service.ServiceManager;

import sdk.model.MemberStatus;

import callback.SplashCallback;

import app.ad.model.AdRequest;

import app.lifecycle.LifecycleForwarder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the tab setup, the views, a task to queue on first show and a ready hook, and
 * may override the font-scale, user-status, foreground and cleanup hooks.
 */
public abstract class MainTabActivity extends BaseMainActivity {

    /**
     * Process-wide foreground flag, written by the observer from registerForegroundObserver; it
     * stays false until that observer receives its first ON_START.
     */
    public boolean inForeground;
    /**
     * Main-thread handler that runs queued tasks and deferred service starts; it is created in
     * initViews, so the queue methods that post to it must not run before that.
     */
    public Handler mainHandler2;
    /**
     * Insert position for enqueueTask, counting tasks placed since setupMainPage; consumeTask
     * lowers it by one as the head leaves, so it can drop below zero, and the enqueue methods
     * clamp it back to zero before incrementing.
     */
    private int queueIndex;
    /**
     * Set in onPause and cleared in onResume; while it is true, no queued task starts.
     */
    public boolean paused;
    /**
     * Becomes true in onMainShown and is never cleared; until then the queue only collects tasks.
     */
    public boolean pageReady;
    /**
     * Service starts waiting for the app to return to the foreground, drained from the head by
     * drainDeferredTasks.
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * True unless this instance was created off the task root; onDestroy uses it to decide which
     * shared observers to tear down, then resets it to true.
     */
    private boolean ownsTask = false;
    /**
     * Weak self reference passed to ad and SDK calls instead of the activity itself.
     */
    public WeakReference<Activity> activityRef;
    private AdNetworkClient splashHelper;
    /**
     * 0 when no task is scheduled or running; 1 from the moment tryRunNext schedules the head
     * until consumeTask removes it.
     */
    private int runState = 0;
    /**
     * Static, so SDK init through initSdkOnce happens at most once per process, even across
     * recreated activities.
     */
    private static boolean sdkInitialized = false;
    /**
     * Current process lifecycle observer, kept so it can be removed before a new one is added and
     * on destroy.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Serial popup queue; index 0 holds the task that is running or next to run, and it is removed
     * only in consumeTask.
     */
    private List<Runnable> taskQueue = new ArrayList<>();

    /**
     * Registered app-wide in onMainShown and unregistered in onDestroy, so it sees every activity
     * created in between.
     */
    private final LifecycleForwarder activityCallbacks;

    public MainTabActivity() {
        this.ownsTask = true;
        // Each created activity is handed to handleSplash2Activity after the forwarder's own
        // onActivityCreated has run.
        this.activityCallbacks = new LifecycleForwarder() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                MainTabActivity.this.handleSplash2Activity(activity);
            }
        };
    }

    @Override
    public Resources getResources() {
        // Only when a subclass enables shouldFixFontScale and the system scale differs from 1.0,
        // for example 1.3: resources then come from a context whose configuration starts from
        // defaults, so text is sized at scale 1.0. A new configuration context is built on every
        // such call.
        if (shouldFixFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Off by default; subclasses return true to pin the font scale in getResources.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and the weak reference are assigned before super.initViews, so they already
        // exist for anything that base setup triggers.
        this.mainHandler2 = new Handler(getMainLooper());
        this.activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        // Built from the weak reference and released in onDestroy.
        this.splashHelper = AdNetworkClient.create(this.activityRef.get());
        // The first init event is reported here only when the privacy screen was already shown;
        // the same flag goes into the init callback.
        boolean privacyShown = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (privacyShown) {
            reportInitEvent("启动页展示");
        }
        setInitOnResume(false);
        // Registers a callback built from this activity and the privacy flag with the login
        // manager; onPageInit is the public entry that continues page setup.
        LoginManager.getInstance().addInitCallback(new MainPageInitCallback(this, privacyShown));
    }

    /**
     * Runs as a queued task via requestSplashAd once config arrives. With no afterSplashad flag or
     * a null config, it ends its own task at once. Otherwise the task stays at the head until
     * scheduleQueueCheck is called, for which onSplashResult and onAdFailure are the public entry
     * points.
     */
    private void handleSplashAd(JSONObject ext) {
        if (ext == null || !ext.optBoolean("afterSplashad")) {
            scheduleQueueCheck();
            return;
        }
        String type = ext.optString("afterSplashadType");
        // Any type other than "interaction", including a missing one, shows the fullscreen ad.
        if ("interaction".equals(type)) {
            ServiceManager.getNativeAdService().showInteractionAd(
                    new AdRequest(this.activityRef.get())
                            .setAdCode("splash_interaction")
                            .setAutoCache(false),
                    new SplashInteractionListener(this));
        } else {
            ServiceManager.getNativeAdService().showFullscreenAd(
                    new AdRequest(this.activityRef.get())
                            .setAdCode("splash_fullscreen")
                            .setAutoCache(false),
                    new SplashFullscreenListener(this));
        }
    }

    /**
     * Unlike handleSplashAd, this runs outside the task queue and never calls scheduleQueueCheck;
     * with no flag or a null config it does nothing.
     */
    private void showAfterSplashAd(JSONObject ext) {
        if (ext != null && ext.optBoolean("afterSplashad")) {
            String type = ext.optString("afterSplashadType");
            if ("interaction".equals(type)) {
                ServiceManager.getVideoCacheService().showInteractionSplash(
                        this.activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoCacheService().showFullscreenSplash(
                        this.activityRef.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * The success flag is ignored; both outcomes end the running task.
     */
    private void finishSplashResult(boolean success) {
        scheduleQueueCheck();
    }

    public void onSplashResult(boolean success) {
        finishSplashResult(success);
    }

    /**
     * Reached from handleSplash2Activity once config arrives. It registers the splash callback
     * first and then shows the second splash, so the callback is in place before that splash can
     * report back. The type is read from the same afterSplashadType key as the first splash.
     */
    private void handleSplash2Ad(JSONObject ext) {
        if (ext == null || !ext.optBoolean("afterSplash2ad")) {
            return;
        }
        String type = ext.optString("afterSplashadType");
        boolean isInteraction = "interaction".equals(type);
        SplashManager.getInstance().addCallback(new SplashCallback() {
            public void onSplashClose(boolean showed) {
                onSplashDone(showed);
            }

            @Override
            public void onResult(String event, String code, String msg) {}

            @Override
            public void onFinish(int duration) {
                // The follow-up ad goes through the task queue like every other popup
                if (isInteraction) {
                    MainTabActivity.this.postTask(() -> showInteractionAd());
                } else {
                    MainTabActivity.this.postTask(() -> showFullscreenAd());
                }
            }

            public void onSplashError(boolean showed, String error) {
                onSplashFailed(showed, error);
            }

            // The follow-up listeners receive this callback object, not the activity.
            private void showInteractionAd() {
                ServiceManager.getNativeAdService().showInteractionAd(
                        new AdRequest(activityRef.get())
                                .setAdCode("splash2_interaction")
                                .setAutoCache(false),
                        new FollowUpInteractionListener(this));
            }

            private void showFullscreenAd() {
                ServiceManager.getNativeAdService().showFullscreenAd(
                        new AdRequest(activityRef.get())
                                .setAdCode("splash2_fullscreen")
                                .setAutoCache(false),
                        new FollowUpFullscreenListener(this));
            }

            private void onSplashDone(boolean showed) {
                // If no queued task is running, the resulting consumeTask does nothing. Otherwise
                // it finishes the running task, such as the follow-up ad queued in onFinish.
                MainTabActivity.this.scheduleQueueCheck();
            }

            // The error text and the showed flag are ignored; a failure ends the running task the
            // same way a close does.
            private void onSplashFailed(boolean showed, String error) {
                MainTabActivity.this.scheduleQueueCheck();
            }
        });
        if (isInteraction) {
            ServiceManager.getVideoCacheService().showInteractionSplash(
                    activityRef.get(), "splash2_interaction");
        } else {
            ServiceManager.getVideoCacheService().showFullscreenSplash(
                    activityRef.get(), "splash2_fullscreen");
        }
    }

    // Handles a click on a Getui push notification: tab switching from the payload and click feedback
    private void handleNotificationIntent(Intent intent) {
        // Skipped entirely when the app declares no GETUI_APPID meta-data.
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean isGetuiSdkExist = false;
        // Requires the push SDK's initializer to be declared as meta-data on the androidx.startup
        // InitializationProvider; 128 is PackageManager.GET_META_DATA, without which metaData
        // would be null. A failed lookup leaves the flag false, so the method returns.
        try {
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = getPackageManager().getProviderInfo(componentName, 128).metaData;
            if (metaData != null && metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer")) {
                isGetuiSdkExist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isGetuiSdkExist) {
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The decoded bytes become a string in the platform default charset. Only a switchTab
            // action is acted on; other action types and a malformed payload are ignored.
            try {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                JSONObject jsonObject = new JSONObject(payload);
                String actionType = jsonObject.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    String actionValue = jsonObject.optString("actionValue");
                    BottomTabManager.getInstance().putValue(actionValue);
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        payload = "payload = " + payload;
        // Click feedback needs a gtaction extra. The push SDK is reached by reflection, so a
        // missing class or method, or a non-numeric gtaction, lands in the catch below and only
        // logs an error.
        try {
            String gtAction = intent.getStringExtra("gtaction");
            String actionId = "sendFeedbackMessage onclick actionId:" + gtAction;
            if (TextUtils.isEmpty(gtAction)) {
                return;
            }
            Class cls = Class.forName("com.igexin.sdk.PushManager");
            Method getInstanceMethod = cls.getDeclaredMethod("getInstance");
            Object pushManager = getInstanceMethod.invoke(null);
            String gtTask = intent.getStringExtra("gttask");
            String msgId = intent.getStringExtra("gtmessageid");
            // Without a message id in the intent, one is built from the task id, the client id and
            // a dash-free random UUID, hashed with MD5 and written as unsigned hex. BigInteger
            // drops leading zeros, so a digest whose first byte is 0x0a gives a 31-character id
            // starting with "a".
            if (TextUtils.isEmpty(msgId)) {
                Method getClientidMethod = cls.getMethod("getClientid", Context.class);
                msgId = gtTask + (String) getClientidMethod.invoke(pushManager, getApplicationContext()) +
                        UUID.randomUUID().toString().replaceAll("-", "");
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(msgId.getBytes(StandardCharsets.UTF_8));
                msgId = new BigInteger(1, digest).toString(16);
            } else {
                // Only clicks that carry a message id are reported as a statistics event.
                QfqStatistics.create("getuiEvent")
                        .params("getui_event", "点击")
                        .params("messageid", msgId)
                        .send();
            }
            String.format("[taskid:%s, gtaction:%s, msgId:%s]", gtTask, gtAction, msgId);
            if (gtAction != null) {
                // Integer.parseInt throws for a non-numeric action, which skips the feedback call.
                int action = Integer.parseInt(gtAction);
                Method sendFeedbackMessageMethod = cls.getDeclaredMethod(
                        "sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                boolean result = (Boolean) sendFeedbackMessageMethod.invoke(
                        pushManager, getApplicationContext(), gtTask, msgId, action);
                String result2 = "sendFeedbackMessage onclick result:" + result;
            }
        } catch (Exception e) {
            String errMsg = "MainActivity上传个推点击事件失败";
            android.util.Log.e("GTException", errMsg);
        }
    }

    /**
     * Policy acceptance as reported by the SDK info; handleSplash2Activity checks it before any
     * follow-up splash.
     */
    public boolean isPolicyAccepted() {
        return ServiceManager.getSdkInfo().isAccepted();
    }

    /**
     * Ends the running task whatever the error; both arguments are ignored.
     */
    private void onAdError(boolean failed, String error) {
        scheduleQueueCheck();
    }

    public void onAdFailure(boolean failed, String error) {
        onAdError(failed, error);
    }

    /**
     * Start failures are swallowed; deferredTasks entries call this when drained.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {}
    }

    /**
     * Runs the head without removing it. hasPendingTask re-checks pause and readiness because 200
     * ms have passed since tryRunNext scheduled this.
     */
    private void runQueuedTask() {
        if (hasPendingTask()) {
            taskQueue.get(0).run();
        }
    }

    private boolean hasPendingTask() {
        // A failed check resets runState to 0, so a later tryRunNext, such as the one in onResume,
        // can schedule the head again.
        if (isPaused() || !this.pageReady || taskQueue.size() <= 0) {
            this.runState = 0;
            return false;
        }
        return true;
    }

    /**
     * Only result code 1 starts SDK init, and it runs as a queued task, so it waits its turn
     * behind popups.
     */
    private void onInitResult(int code) {
        if (code == 1 && !sdkInitialized) {
            postTask(() -> initSdkOnce());
        }
    }

    private void initSdkOnce() {
        if (!sdkInitialized) {
            sdkInitialized = true;
            SdkInitHelper.initWithActivity(this.activityRef.get());
        }
        // Runs even when init was already done, so this task always ends itself.
        scheduleQueueCheck();
    }

    /**
     * Receives tab schemes from BottomTabManager; empty ones are ignored and the rest go to
     * openGamePage.
     */
    private void onPageScheme(String scheme) {
        if (!TextUtils.isEmpty(scheme)) {
            openGamePage(scheme);
        }
    }

    /**
     * A null response, or one without ext, skips the VIP update; onUserStatus is still called,
     * possibly with both arguments null.
     */
    private void onUserInfoLoaded(ApiResponse apiResponse) {
        UserInfo userInfo = apiResponse == null ? null : apiResponse.ext;
        if (userInfo != null) {
            MemberStatus status = new MemberStatus(
                    userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(),
                    userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(),
                    userInfo.getCoin(), userInfo.getToday(), userInfo.getCash());
            ServiceManager.getUserService().setVipInfo(status);
        }
        RewardInfo rewardInfo = apiResponse == null ? null : (RewardInfo) apiResponse.model;
        onUserStatus(userInfo, rewardInfo);
    }

    /**
     * Subclass hook, empty by default.
     */
    public void onUserStatus(UserInfo userInfo, RewardInfo rewardInfo) {}

    /**
     * Queued by preloadSplash; the config listener hands over to handleSplashAd, whose
     * scheduleQueueCheck calls end this task.
     */
    private void requestSplashAd() {
        ServiceManager.getConfigService().addConfigListener(config -> {
            handleSplashAd(config);
        });
    }

    public boolean isConsentGiven() {
        return ServiceManager.getSdkInfo().isAccepted();
    }

    private void initMainPage(boolean showSplash, boolean isFirst) {
        // Only the first init does setup; calls with isFirst false change nothing. The observers
        // registered here are the ones onDestroy removes.
        if (isFirst) {
            if (showSplash) {
                reportInitEvent("启动页展示");
            }
            registerForegroundObserver();
            setupViews();
            BottomTabManager.getInstance().observer(scheme -> onPageScheme(scheme));
        }
    }

    public abstract void setupViews();

    public void onPageInit(boolean showSplash, boolean isFirst) {
        initMainPage(showSplash, isFirst);
    }

    /**
     * True once the activity is finishing or destroyed; drainDeferredTasks stops on it.
     */
    public boolean isDead() {
        return isFinishing() || isDestroyed();
    }

    // Lets the web page in the current tab consume the back key first
    public boolean shouldInterceptBack() {
        // A missing pager or module falls through to false, which leaves default back handling in
        // place.
        IQfqModule module = this.tabPager != null ?
                this.tabPager.getModule(this.tabPager.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null &&
                module.getFragment() instanceof AdWebFragment) {
            AdWebFragment webFragment = (AdWebFragment) module.getFragment();
            WebView webView = webFragment.getWebViewInstance();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            // With no web history left, the fragment's exiting state decides whether the back
            // press is swallowed.
            return webFragment.isExiting();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (shouldInterceptBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is checked here as well as in onBackPressed, so the web page sees it either
        // way.
        if (KeyEvent.KEYCODE_BACK == keyCode && shouldInterceptBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        // A non-root instance does not own the task. It handles the launch intent before
        // super.onCreate, and onDestroy skips the owner-only cleanup for it.
        if (!isTaskRoot()) {
            ownsTask = false;
            handleNotificationIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification tapped while this activity is alive arrives here instead of through
        // onCreate.
        handleNotificationIntent(intent);
    }

    @Override
    public void onDestroy() {
        // The tab observer, the process lifecycle observer and the deferred tasks are torn down
        // by the instance that owns the task. A non-root instance removes only the observers it
        // registered in its own setup.
        if (ownsTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredTasks.clear();
            onCleanup();
        } else if (lifecycleObserver != null) {
            BottomTabManager.getInstance().removeObserver();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (this.splashHelper != null) {
            this.splashHelper.release();
        }
        // Waiting popups are dropped, and the handler's delayed runs and checks are cancelled, so
        // none of them fires after destroy.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (this.mainHandler2 != null) {
            this.mainHandler2.removeCallbacksAndMessages(null);
        }
        UserViewModel.getInstance().getCoinLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        // Reset so the next instance starts as owner unless its onCreate finds otherwise.
        ownsTask = true;
        super.onDestroy();
    }

    /**
     * Owner-only cleanup hook for subclasses, run from onDestroy.
     */
    public void onCleanup() {}

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Takes the tab observer back from a non-root instance that registered and dropped it.
        if (ownsTask && lifecycleObserver != null) {
            BottomTabManager.getInstance().observer(scheme -> onPageScheme(scheme));
        }
        // Restarts a queue that stopped while the activity was paused.
        tryRunNext();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tasks already scheduled check this flag when their delay ends, and hold the queue if it
        // is set.
        this.paused = true;
    }

    // Inserts after the tasks queued so far; while a task runs with none queued, right after the running one
    public synchronized void enqueueTask(Runnable task) {
        // Example: idle, queueIndex 0, queue [A,B] from postTask. X goes to index 0, giving
        // [X,A,B] and queueIndex 1; Y then goes to index 1, giving [X,Y,A,B]. Enqueued tasks thus
        // keep call order ahead of appended ones. While a task runs with queueIndex 0 or below,
        // the else branch puts the new task at index 1, behind the running head.
        if (this.runState == 0 || this.queueIndex > 0) {
            int insertIndex = this.queueIndex;
            // Clamping keeps the insert within bounds after the queue shrank, or after consumeTask
            // left queueIndex at -1.
            if (insertIndex < 0) {
                insertIndex = 0;
            } else if (insertIndex > taskQueue.size()) {
                insertIndex = taskQueue.size();
            }
            taskQueue.add(insertIndex, task);
        } else {
            taskQueue.add(1, task);
        }
        if (this.queueIndex < 0) {
            this.queueIndex = 0;
        }
        this.queueIndex++;
        tryRunNext();
    }

    /**
     * Jumps ahead of every waiting task: index 0 when idle, index 1 while the head runs, so the
     * running task is not displaced. queueIndex grows too, so a later enqueueTask lands after it.
     */
    public synchronized void enqueueFront(Runnable task) {
        int insertIndex = this.runState == 0 ? 0 : 1;
        taskQueue.add(insertIndex, task);
        if (this.queueIndex < 0) {
            this.queueIndex = 0;
        }
        this.queueIndex++;
        tryRunNext();
    }

    /**
     * Sets the delegate on the forwarder that onMainShown registers.
     */
    public void addLifecycleCallback(LifecycleForwarder callbacks) {
        this.activityCallbacks.setDelegate(callbacks);
    }

    /**
     * Called for each activity created while the callbacks are registered. Only a
     * SplashBaseActivity launched with code splash2 or splash2_backup, after policy acceptance,
     * leads to handleSplash2Ad; a null intent gives an empty code that matches neither.
     */
    public void handleSplash2Activity(Activity activity) {
        if (isPolicyAccepted() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof SplashBaseActivity) {
                ServiceManager.getConfigService().addConfigListener(config -> {
                    handleSplash2Ad(config);
                });
            }
        }
    }

    /**
     * Appends at the tail, behind every enqueueTask and enqueueFront task, and tries to start the
     * queue.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        tryRunNext();
    }

    /**
     * Appends without starting the queue; the task runs once something else calls tryRunNext.
     */
    public void addPendingTask(Runnable task) {
        taskQueue.add(task);
    }

    // Runs the head of the queue once the page is ready and not paused; runState 1 means a task is running
    public void tryRunNext() {
        if (taskQueue.size() > 0) {
            if (this.runState == 0 && this.pageReady && !isPaused()) {
                this.runState = 1;
                // runState becomes 1 before the 200 ms delay, so further calls do not schedule the
                // head twice.
                this.mainHandler2.postDelayed(() -> runQueuedTask(), 200L);
            }
        } else {
            this.runState = 0;
        }
    }

    public void drainDeferredTasks() {
        // Each pass removes the head and posts it to the main handler. Leaving the foreground or
        // the activity dying stops the drain, and the rest wait for the next ON_START.
        while (this.inForeground && !isDead() && deferredTasks.size() > 0) {
            Runnable task = deferredTasks.get(0);
            deferredTasks.remove(0);
            this.mainHandler2.post(() -> task.run());
        }
    }

    /**
     * Subclass hooks, called after the foreground flag has been updated.
     */
    public void onForegroundHook() {}

    public void onEnterBackground() {}

    @Override
    public void onMainShown(int tabIndex) {
        // Set before setupMainPage, so the tasks it posts can start.
        this.pageReady = true;
        super.onMainShown(tabIndex);
        reportInitEvent("进入主页面展示");
        setupMainPage();
        PermissionActivity.requestPermissions(buildPermissionList());
        // From here on, handleSplash2Activity sees every newly created activity.
        getApplication().registerActivityLifecycleCallbacks(this.activityCallbacks);
        UserViewModel.getInstance().observeCoin(this, user -> onUserInfoLoaded(user));
        handleNotificationIntent(getIntent());
        NotificationPermissionActivity.showIfNeeded(this);
    }

    public void registerForegroundObserver() {
        // Removing the previous observer and clearing deferred tasks first keeps a repeat call
        // from double-registering. The observer follows process-wide ON_START and ON_STOP, not
        // this activity's own lifecycle.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        deferredTasks.clear();
        this.lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                MainTabActivity.this.inForeground = true;
                MainTabActivity.this.drainDeferredTasks();
                MainTabActivity.this.onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                MainTabActivity.this.inForeground = false;
                MainTabActivity.this.onEnterBackground();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    public boolean isPaused() {
        return this.paused;
    }

    private void consumeTask() {
        // Acts only while a task is running, so extra scheduleQueueCheck calls when idle are
        // no-ops. Example: with queue [A,B] and queueIndex 1, A is removed, leaving [B] and
        // queueIndex 0, and tryRunNext schedules B.
        if (this.runState == 1) {
            this.queueIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            this.runState = 0;
            tryRunNext();
        }
    }

    public void scheduleQueueCheck() {
        // Call this once the running task's work is over; the head is removed 100 ms later on the
        // main handler.
        this.mainHandler2.postDelayed(() -> consumeTask(), 100L);
    }

    public void reportInitEvent(String state) {
        // Sends an app_init_w statistics event with the given state label.
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    @Override
    public void showMainContent() {
        super.showMainContent();
        reportInitEvent("启动页有效展示");
        requestAfterSplash();
    }

    public void requestAfterSplash() {
        // Only with consent; this after-splash ad is shown outside the task queue.
        if (isConsentGiven()) {
            ServiceManager.getConfigService().addConfigListener(config -> {
                showAfterSplashAd(config);
            });
        }
    }

    public abstract Runnable getPendingRunnable();

    public abstract void onMainReady();

    public abstract void initTabs();

    /**
     * Four labelled entries for file storage, phone, location and calendar, each with an empty
     * second value; onMainShown passes them to PermissionActivity.
     */
    public List<ContentInfo> buildPermissionList() {
        ArrayList<ContentInfo> permissions = new ArrayList<>();
        permissions.add(new ContentInfo("管理文件存储授权", ""));
        permissions.add(new ContentInfo("手机电话权限", ""));
        permissions.add(new ContentInfo("地理位置权限", ""));
        permissions.add(new ContentInfo("日历权限", ""));
        return permissions;
    }

    public void setupMainPage() {
        // Order matters. preloadSplash queues the splash task, and initAdSdk may later append SDK
        // init. queueIndex is then set to the queue size, so enqueueTask calls land after tasks
        // queued so far but ahead of the pending runnable. Example: [S], then pending P, gives
        // queueIndex 1 and [S,P]; enqueueTask(X) makes [S,X,P].
        preloadSplash();
        initAdSdk();
        initTabs();
        Runnable pending = getPendingRunnable();
        this.queueIndex = taskQueue.size();
        if (pending != null) {
            postTask(pending);
        }
        onMainReady();
    }

    @Override
    public boolean openGamePage(String url) {
        boolean handled = super.openGamePage(url);
        // Base handling wins; only an unhandled, non-empty url is checked here.
        // qfq_web_draw_packet opens a non-closable page built from the splash position id plus
        // game/lucky, and any other url goes to AdManager.
        if (!handled && !TextUtils.isEmpty(url)) {
            if ("qfq_web_draw_packet".equals(url)) {
                ServiceManager.getSplashAdService().initSplashAd(this.activityRef.get(),
                        new PageRoute()
                                .setUrl(ServiceManager.getSplashAdService().getSplashPosId() + "game/lucky")
                                .setTitleColor("#f76a1a")
                                .setClosable(false));
                handled = true;
            } else {
                handled = AdManager.getInstance().handleUrl(url);
            }
        }
        return handled;
    }

    // Starts the service now, or defers it until the app is back in the foreground
    public void startServiceOrDefer(Intent intent, boolean foreground) {
        // On API 26 to 30, a foreground request always goes through startForegroundService and
        // returns, even when it throws. Other cases start now if the app is in the foreground, or
        // wait in deferredTasks.
        if (foreground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        if (this.inForeground) {
            try {
                startService(intent);
            } catch (Exception ignored) {}
        } else {
            // Dropped if registerForegroundObserver runs again, or the owning instance is
            // destroyed, before the next ON_START.
            deferredTasks.add(() -> startServiceSafely(intent));
        }
    }

    public void preloadSplash() {
        // Without consent, no splash task is queued.
        if (isConsentGiven()) {
            postTask(() -> requestSplashAd());
        }
    }

    public void initAdSdk() {
        // Requires needsInitAd false, accepted policy and the debug ad switch off; the loader's
        // result code goes to onInitResult, which queues SDK init.
        if (!needsInitAd() && ServiceManager.getSdkInfo().isAccepted() &&
                !ServiceManager.getInstance().isIgnoreAdOnDebug()) {
            AdSdk.getSplashLoader().initLoader(
                    getApplicationContext(), "YOUR_APP_KEY",
                    code -> onInitResult(code));
        }
    }

}
