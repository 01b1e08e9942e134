/*
 * Shows splash ads through one shared instance. initWithConfig, in the main process only, loads
 * the config and hands further setup to a login init callback; registerLifecycle then watches
 * process stop and start, so a return to the foreground after a long enough absence calls
 * startSplash with an alternating background code. startSplash either opens the configured splash
 * activity or resends the package launch intent. showSplash loads a native ad into a container,
 * with a main-thread timeout and at most one retry on a backup channel. Registered callbacks get
 * onResult when an ad shows and then onFinish with an outcome code, after which they are dropped.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.sdk.ad.bean.AdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.sdk.login.LoginManager;

import ads.AdSdk;
import ads.NativeLoader;
import ads.NativeLoader.NativeListener;

import app.adcache.AppInfoUtils2;

import app.adcache.ActivityHelper;

import callback.SplashInterceptor;
import callback.SplashCallback;
import callback.SplashInitCallback;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    private static final String TAG = "yyyugqdi2";

    private static final SplashManager INSTANCE = new SplashManager();

    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    /**
     * What identifies the load-timeout message; hasMessages and the handler checks match on it.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2E;
    // Fires when the first splash load takes longer than the configured timeout
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                // Outcome 4 means the first load ran out of time; finishLoad skips cancelTimeout
                // for it because this message has already been consumed.
                finishLoad(4);
            }
        }
    };
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    /**
     * Callbacks are one-shot: finishLoad calls onFinish on each and removes it, so later loads
     * need them added again.
     */
    private final List<SplashCallback> callbacks = new ArrayList<>();
    private SplashConfig config;
    private SplashInterceptor interceptor;
    private String lastBackgroundCode;
    /**
     * System.nanoTime() taken at the last process ON_STOP; 0 means no background period is being
     * timed, and each ON_START resets it.
     */
    private long lastSplashTime;
    /**
     * True from the moment showNative is called until finishLoad, which keeps the foreground
     * observer from starting a second splash meanwhile.
     */
    private boolean loadingSplash = false;

    private SplashManager() {
    }

    /**
     * Each call that gets past both checks adds another process observer, so calling it twice
     * would start the splash twice per foreground.
     */
    private void observeAppLifecycle(Application application, boolean canRegisterManager) {
        if (!canRegisterManager) {
            return;
        }
        if (BridgeHolder.getBridge().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    lastSplashTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // This check must run before lastSplashTime is cleared below, since
                    // isTimeoutExpired measures from that timestamp.
                    if (LoginManager.getInstance().isInitSuccess() && isTimeoutExpired() && !loadingSplash) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    lastSplashTime = 0;
                }
            });
        }
    }

    /**
     * Precedence is stored JSON, then the passed config, then a default one, so config is never
     * null after this runs.
     */
    private void loadConfig(Context context, SplashConfig builtConfig) {
        String json = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig userConfig = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (userConfig == null) {
            userConfig = builtConfig;
        }
        if (userConfig == null) {
            userConfig = new SplashConfig();
        }
        config = userConfig;
    }

    /**
     * Background codes are dropped when the task's root activity is on the white list; an
     * interceptor refusal still reports outcome 3 to callbacks, though nothing was loaded.
     */
    public static void startSplash(Context context, String code) {
        String startMessage = "startSplash:" + code;
        if (SPLASH2_CODE.equals(code) || BACKUP_SPLASH_CODE.equals(code)) {
            ComponentName baseComponentName = ActivityHelper.getRootComponent(context);
            if (baseComponentName != null) {
                String top = baseComponentName.getClassName();
                String componentMessage = "baseComponentName:" + top;
                for (String whiteActivity : IQfqModule.splashWhiteList) {
                    if (whiteActivity.equals(top)) {
                        return;
                    }
                }
            }
        }
        SplashInterceptor interceptor = getInstance().getInterceptor();
        if (interceptor != null && !interceptor.isAllowed(code)) {
            getInstance().finishLoad(3);
            return;
        }
        // With a running task the splash activity is opened directly with the code as an extra;
        // otherwise the app's launch intent is sent instead. getConfig() must not be null here, so
        // init has to have run.
        if (AppInfoUtils2.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Paired with FLAG_ACTIVITY_NO_ANIMATION so the switch to the splash screen shows no
        // transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static void startSplashDefault(Context context) {
        startSplash(context, null);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, ViewGroup adContainer, final String code, String backup, final boolean setting) {
        // Ad height is the screen height plus the window inset minus the container's bottom
        // padding, e.g. 2340 + 80 - 120 = 2300 pixels.
        int adHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + AdUtils.getWindowInset(activity) - adContainer.getPaddingBottom();
        String format = String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backup, adHeight);
        final AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adHeight)
                .isOtherSplash(setting)
                .build();

        final NativeLoader nativeLoader;
        // An empty backup marks a first load: only this path arms the timeout, and it returns at
        // once if one is already pending, so a second first load during a running one is ignored.
        if (TextUtils.isEmpty(backup)) {
            // A first load is already pending
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }

            long timeout;
            // A missing config or a non-positive value falls back to 15000 ms.
            if (config == null || config.getLoadSplashTimeout() <= 0) {
                timeout = 15000;
            } else {
                timeout = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            nativeLoader = AdSdk.getAdFactory().createNativeAdLoader(adParams, activity);
        } else {
            nativeLoader = AdSdk.getAdFactory().createNativeAdLoaderWithId(adParams, backup, activity);
        }
        if (nativeLoader == null) {
            finishLoad(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Ad caching defaults to on when no config is loaded.
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        loadingSplash = true;
        nativeLoader.showNative(adContainer, new NativeListener() {
            @Override
            public void onTimeout() {
                finishLoad(1);
            }

            @Override
            public void onLoaded() {
                finishLoad(0);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onResult(String channel, String info) {
                String showMessage = "onAdShow:" + code;
                // Remembering the shown background code lets getBackgroundSplashCode alternate on
                // the next foreground.
                if (code.equals(SPLASH2_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundCode = code;
                }
                notifyCallbacks(code, channel, info);
            }

            @Override
            public void onFailed(int errorCode, String error, String backupChannel) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + error + ", message2=" + backupChannel + "]");
                // Retry once on the backup channel when the primary load fails
                if (TextUtils.isEmpty(backup) && !TextUtils.isEmpty(backupChannel)) {
                    loadSplash(activity, adContainer, code, backupChannel, setting);
                } else {
                    finishLoad(2);
                }
            }
        }, shouldCache);

        // Destroys the loader with its activity; the observer removes itself first so it runs only
        // once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        nativeLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Clears every pending message and callback on this handler, not just the timeout.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    private static void sendSplashIntent(Context context, String code) {
        String sendMessage = "sendSplashIntent:[code=" + code + "]";

        // With no launch intent for the package, nothing is started and no outcome is reported.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            return;
        }
        launchIntent.putExtra("code", code);

        // A random request code keeps this PendingIntent from matching an earlier one with the
        // same request code; Android 12 and later get FLAG_IMMUTABLE, older versions
        // FLAG_ONE_SHOT.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String failure = "PendingIntent发送失败:" + e.getMessage();
        }
    }

    /**
     * A shown ad stops the timeout, but callbacks stay registered until finishLoad reports the
     * outcome.
     */
    private void notifyCallbacks(String code, String channel, String info) {
        cancelTimeout();
        for (SplashCallback callback : callbacks) {
            callback.onResult(code, channel, info);
        }
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * Outcome codes seen here: 0 loaded, 1 loader timeout, 2 no loader or failure, 3 refused by
     * the interceptor, 4 the timeout fired.
     */
    public void finishLoad(int code) {
        loadingSplash = false;
        // Code 4 comes from the timeout message itself
        if (code != 4) {
            cancelTimeout();
        }
        Iterator<SplashCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            SplashCallback callback = iterator.next();
            callback.onFinish(code);
            iterator.remove();
        }
    }

    public void showSplash(Activity activity, ViewGroup container, String code, boolean showTransition) {
        loadSplash(activity, container, code, null, showTransition);
    }

    /**
     * Null and already-registered callbacks are ignored, so each callback gets at most one
     * onFinish per load.
     */
    public void addCallback(SplashCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void showSplashForced(Activity activity, ViewGroup container, String code) {
        showSplash(activity, container, code, true);
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    public SplashInterceptor getInterceptor() {
        return interceptor;
    }

    /**
     * Other processes return before loadConfig, so there config stays null and startSplash cannot
     * resolve the splash activity.
     */
    public void initWithConfig(final Application application, SplashConfig splashConfig) {
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        loadConfig(application, splashConfig);
        LoginManager.getInstance().addInitCallback(new SplashInitCallback(this, application));
    }

    public String getBackgroundSplashCode() {
        String codeMessage = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundCode;

        // Alternation: none shown yet gives splash2, splash2 gives splash2_backup, and
        // splash2_backup gives splash2 again.
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        } else if (lastBackgroundCode.equals(SPLASH2_CODE)) {
            return BACKUP_SPLASH_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }

    /**
     * False unless the config enables the feature and a stop time is recorded; e.g. 40 s in the
     * background gives 40000 ms, which exceeds a max timeout of 30000.
     */
    public boolean isTimeoutExpired() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (lastSplashTime == 0) {
            return false;
        }
        long offset = System.nanoTime() - lastSplashTime;
        // nanoseconds to milliseconds
        long ms = offset / 1000000;
        return ms > config.getMaxTimeout();
    }

    public void setInterceptor(SplashInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * A false flag registers nothing, so background returns never trigger a splash.
     */
    public void registerLifecycle(Application application, boolean setting) {
        observeAppLifecycle(application, setting);
    }
}
