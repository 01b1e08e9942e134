/*
 * Holds the ad SDK's process-wide state in one eagerly created singleton. init stores the
 * application and the host's ClientConfig, tracks the top activity through lifecycle callbacks and
 * requests the ad config. Each good response replaces configModel, opens the session flag and
 * starts the ad networks, but only the first time. The user bean and the device and app getters
 * feed the config request and other callers. A synchronized map counts events per platform and
 * type, and several getters and counters are aliases over one field or method.
 */
package config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import com.anythink.core.api.ATSDK;
import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AdConfig3;
import com.app.sdk.ad.bean.UserInfoBean;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.qq.e.comm.managers.GDTADManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.bridge.BridgeHolder;
import ad.bridge.Toggleable;
import app.core.AppContextHolder;
import ad.selector.DeviceHelper;
import ad.selector.OaidProvider;
import ads.ActionListener;
import ads.ClientConfig;
import app.network.error.ServiceError;
import request.NetworkResponse;
import sdk.service.ServiceManager;
import sdk.service.SplashAdService;

/**
 * The ad SDK's state, one singleton: the host's ClientConfig, the ad config fetched from the
 * backend (AdConfig2.AdConfigModel), the signed-in user, the device and app identity, and the
 * start-up of the ad networks.
 */
public class AdConfigManager {

    /** Backend path of the ad config. */
    static final String AD_CONFIG_PATH = "sdk/ad-config";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    /** The host's switches (AdSdk.setConfig); null until registered. */
    public Toggleable config;
    /**
     * Inner instance that reads this manager's context at call time.
     */
    public final NetworkSettings settings = new NetworkSettings();
    /** The signed-in user, under the two names its callers use. */
    public final UserSession userSession = new UserSession();
    /**
     * The same object as userSession, not a copy.
     */
    public final UserSession userInfo = userSession;

    /**
     * Null until init; getContext falls back to AppContextHolder in the meantime.
     */
    private Application context;
    private ClientConfig clientConfig;
    /**
     * Volatile so a model set in the network callback is seen by readers on other threads without
     * locking.
     */
    private volatile AdConfig2.AdConfigModel configModel;
    private UserInfoBean userInfoBean;
    /**
     * Shared with UserSession; it is set both by the config response and by setUserInfo.
     */
    private final AtomicBoolean loggedIn = new AtomicBoolean(false);
    /**
     * Weak, so a finished activity can still be collected; it is replaced on each create and
     * resume.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /**
     * Keyed as platform_type and guarded by this manager's monitor through the synchronized
     * methods.
     */
    private final Map<String, Integer> clickCounts = new HashMap<>();
    /**
     * Read and set only in startNetworks.
     */
    private boolean networksStarted;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, ClientConfig clientConfig) {
        init(application, clientConfig, null);
    }

    public void init(Application application, ClientConfig clientConfig, ActionListener listener) {
        // Callbacks are added only when the application changes, so repeating init with the same
        // application does not stack a second tracker.
        if (this.context != application) {
            application.registerActivityLifecycleCallbacks(new TopActivityTracker());
        }
        this.context = application;
        this.clientConfig = clientConfig;
        // The request goes out with whichever user is known at this point; setInitListener asks
        // again after sign-in.
        loadConfig(listener);
    }

    public void register(Toggleable toggleable) {
        this.config = toggleable;
    }

    /** Called again once the user signed in: the config is fetched for that user and the listener told. */
    public void setInitListener(ActionListener listener) {
        // Each call sends a new request, and startNetworks ignores repeats once the networks are
        // up.
        loadConfig(listener);
    }

    /** Fetches the ad config from the backend; on success starts the ad networks and calls onStart. */
    public void loadConfig(final ActionListener listener) {
        JSONObject params = new JSONObject();
        try {
            // Missing values go out as empty strings: before init appId is "", and before sign-in
            // uid is "".
            params.put("appId", clientConfig == null ? "" : clientConfig.getAppId());
            params.put("channel", getChannel());
            params.put("uid", getUserId());
            params.put("deviceId", getDeviceId());
        } catch (JSONException ignored) {
        }
        SplashAdService urls = ServiceManager.getSplashAdService();
        // With no registered SplashAdService the base URL is null and is passed on as such.
        String baseUrl = urls == null ? null : urls.getBaseUrl();
        BridgeHolder.getBridge().post(baseUrl, AD_CONFIG_PATH, params, new NetworkResponse.SuccessCallback() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfig2.AdConfigModel model = parseConfig(response);
                if (model == null) {
                    if (listener != null) {
                        // A bad body reports the backend's msg, or a fixed text when there is
                        // none, and configModel keeps its previous value.
                        listener.onFinish(response == null ? "empty ad config" : response.optString("msg", "bad ad config"));
                    }
                    return;
                }
                // A later good response replaces the earlier model.
                configModel = model;
                // the SDK session is open once the backend answered the config
                loggedIn.set(true);
                // Runs before onStart, so the listener begins with the networks already
                // initialised.
                startNetworks();
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                if (listener != null) {
                    // A null error or a null message falls back to a fixed text, so onFinish
                    // always receives a non-null string.
                    listener.onFinish(error == null || error.getMessage() == null ? "ad config request failed" : error.getMessage());
                }
            }
        });
    }

    static AdConfig2.AdConfigModel parseConfig(JSONObject response) {
        // Only status 0 with a model object counts. {"status":1,"model":{}} gives null, and so
        // does a body with no status, which is read as -1.
        if (response == null || response.optInt("status", -1) != 0 || response.optJSONObject("model") == null) {
            return null;
        }
        // Gson maps the whole body onto AdConfig2, and only its model part is kept.
        AdConfig2 config2 = new Gson().fromJson(response.toString(), AdConfig2.class);
        return config2 == null ? null : config2.getModel();
    }

    /** Starts each ad network once, with the app ids the config's platform list gives. */
    private void startNetworks() {
        // A repeated good config load does not start the SDKs twice. Before init there is no
        // context, and the flag stays false so a later load can try again.
        if (networksStarted || context == null) {
            return;
        }
        networksStarted = true;
        String appId = clientConfig == null ? "" : clientConfig.getAppId();
        // The app name handed to the SDKs is ClientConfig's region value.
        String appName = clientConfig == null ? "" : clientConfig.getRegion();
        // The csj key defaults to the host app id until the platform list names one.
        String csjId = appId;
        List<AdConfig2.PlatformBean> platforms = configModel.getPlatform();
        if (platforms != null) {
            for (AdConfig2.PlatformBean platform : platforms) {
                // A null channel is treated as empty and matches none of the three names.
                String channel = platform.getChannel() == null ? "" : platform.getChannel();
                if (channel.equals("csj")) {
                    // The csj key is only recorded here, so with several csj entries the last one
                    // wins.
                    csjId = platform.getAppKey();
                } else if (channel.equals("gdt")) {
                    GDTADManager.getInstance().initWith(context, platform.getAppKey());
                } else if (channel.equals("to")) {
                    ATSDK.init(context, platform.getAppKey(), platform.getId());
                }
            }
        }
        // Both start whether or not the list named any platform: TTAdSdk with the csj key, the
        // mediation SDK with the host app id.
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(csjId).appName(appName).build());
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder().setAppId(appId).setAppName(appName).build());
    }

    // ---- config ----

    public AdConfig2.AdConfigModel getConfig() {
        // Every getter in this section returns the same volatile field, which is null until the
        // first good config.
        return configModel;
    }

    public AdConfig2.AdConfigModel getModel() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getConfigModel() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getDeviceConfig() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getUser() {
        return configModel;
    }

    /** The host's own splash/reward slots (ClientConfig session), or null. */
    public AdConfig3 getConfig3() {
        // Null before init or when the host config carries no session.
        return clientConfig == null ? null : clientConfig.getSession();
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    /** The application; before the SDK init, the one the app registered (AppContextHolder). */
    public Context getContext() {
        // Null only while neither init nor AppContextHolder has supplied an application.
        return context != null ? context : AppContextHolder.context;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public boolean isTestMode() {
        return clientConfig != null && clientConfig.isDebugMode();
    }

    /** Path segment put before the SDK's package paths; the host configures none. */
    public String getPathPrefix() {
        return "";
    }

    // ---- user ----

    /** The signed-in member; null signs out of the SDK session. */
    public void setUserInfo(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        // A non-null bean opens the session even before any config has loaded.
        loggedIn.set(userInfoBean != null);
    }

    public UserInfoBean getUserInfo() {
        return userInfoBean;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /** The SDK session: open once the ad config was loaded or a member signed in. */
    public AtomicBoolean isLoggedIn() {
        // Returns the live flag itself, so callers can read or change it directly.
        return loggedIn;
    }

    public String getUserId() {
        // The bean is read into a local once, so the checks and the return all see the same bean.
        UserInfoBean bean = userInfoBean;
        // Any missing link gives "" rather than null.
        if (bean == null || bean.getModel() == null || bean.getModel().getId() == null) {
            return "";
        }
        return bean.getModel().getId();
    }

    public String getUid() {
        return getUserId();
    }

    public String getAppToken() {
        UserInfoBean bean = userInfoBean;
        // A missing bean, ext or token gives "" rather than null.
        if (bean == null || bean.getExt() == null || bean.getExt().getToken() == null) {
            return "";
        }
        return bean.getExt().getToken();
    }

    // ---- device and app ----

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public String getDeviceId() {
        // Returns "" only when there is no context at all.
        return getContext() == null ? "" : DeviceHelper.getOrCreateId(getContext());
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAppVersion() {
        return getContext() == null ? "" : DeviceHelper.getVersionName(getContext());
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    /** The app's channel (ClientConfig's channel slot). */
    public String getChannel() {
        // A null value gives "" rather than null.
        return clientConfig == null || clientConfig.getDeviceId() == null ? "" : clientConfig.getDeviceId();
    }

    public String getChannelId() {
        return getChannel();
    }

    /** The sub-channel the ad config names, or "". */
    public String getSubChannelId() {
        AdConfig2.AdConfigModel model = configModel;
        return model == null || model.getChannel() == null ? "" : model.getChannel();
    }

    /** Devices exempt from the device report; the backend sends none here. */
    public List<String> getWhiteList() {
        return new ArrayList<>();
    }

    public String getOaid() {
        // A new provider is made on each call and only its cached value is read; null becomes "".
        String oaid = new OaidProvider().getCachedOaid();
        return oaid == null ? "" : oaid;
    }

    // ---- per-platform click counter (callers spell it several ways) ----

    public synchronized void recordClick(String platform, int type) {
        // Platform csj with type 2 uses the key csj_2, so two recordClick calls make getClickCount
        // return 2; a null platform counts under null_2.
        String key = platform + "_" + type;
        Integer count = clickCounts.get(key);
        clickCounts.put(key, count == null ? 1 : count + 1);
    }

    public synchronized int getClickCount(String platform, int type) {
        Integer count = clickCounts.get(platform + "_" + type);
        return count == null ? 0 : count;
    }

    /**
     * This and the four methods below all feed recordClick, so a show and a click with the same
     * platform and type add to one count.
     */
    public void recordAdClick(String platform, int type) {
        recordClick(platform, type);
    }

    public void markShown(String platform, int type) {
        recordClick(platform, type);
    }

    public void recordCount(String platform, int type) {
        recordClick(platform, type);
    }

    public void incrementCount(String platform, int type) {
        recordClick(platform, type);
    }

    public void markClicked(String platform, int type) {
        recordClick(platform, type);
    }

    /** Signed-in state as the reports and account calls read it. */
    public class UserSession {
        public boolean isSessionActive() {
            // Reads the shared flag, so it follows both the config load and setUserInfo.
            return loggedIn.get();
        }

        public String getUserId() {
            return AdConfigManager.this.getUserId();
        }
    }

    /** The current network kind for reports ("wifi", "mobile" or ""). */
    public class NetworkSettings {
        public String getNetworkType() {
            // Before init there is no context, and the type is reported as "".
            if (context == null) {
                return "";
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "";
            }
            // Any connected type other than Wi-Fi, such as ethernet, reports as mobile.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
    }

    private class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Both create and resume set the top activity, so the most recently created or resumed
            // activity wins.
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is the one held, so destroying a background
            // activity keeps the current top.
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
