/*
 * Singleton that runs app start-up sign-in. init stores and completes the request config and
 * builds an SDK callback; initSdk, once the privacy screen has been shown, hands a ClientConfig to
 * AdSdk; the callback's onStart then picks whitelist login, stored-openId login or direct login. A
 * successful login response stores the user, may bind saved WeChat profile data, refreshes the
 * user, publishes a QfqSdkInfo and reports through notifyInitResult to the queued
 * MessageListeners. initSuccess, loginState and retryCount are shared mutable state cleared by
 * resetState and logout. init must run first, since initSdk, login and getWeChatAppId read config
 * or sdkCallback.
 */
package app.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.client.main.loader.ConfigDataLoader;
import app.client.main.loader.NetworkDataLoader;
import app.client.main.loader.StatisticsDataLoader;
import app.client.main.loader.AdLoaderImpl;
import app.client.main.loader.ConfigLoaderImpl;
import app.client.main.loader.ReportEventLoaderImpl;
import com.chicken.goodtiming.R;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.reward.model.ApiResponse;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import Strings.StringDecoder;

import app.feed.ServerUrls;
import app.feed.UserInfo;
import app.feed.UserViewModel;

import ads.ClientConfig;
import ads.ActionListener;
import ads.AdSdk;
import ads.UserApi;

import app.adcache.ToastHelper;
import app.adcache.AppInfoUtils2;

import ad.bridge.BridgeHolder;
import ad.bridge.SensorsAnalyticsHelper;
import ad.bridge.AdUtils;

import app.settings2.MessageListener;
import app.settings2.DefaultMessageListener;
import app.settings2.CompletionListener;
import app.settings2.AdRequest2;

import module.ModuleManager;

import wechat.share.BooleanStateHolder;

import log.LogHelper;

import com.app.sdk.ad.bean.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LoginManager {
    private static final String TAG = "jhbqxpv6";
    /**
     * Created eagerly in the static block, so every getInstance call returns this one object.
     */
    private static final LoginManager INSTANCE;
    /**
     * Listeners waiting for an init or login result; emptied only after a success, so after a
     * failure they stay queued and hear the next attempt.
     */
    private final List<MessageListener> initCallbacks = new ArrayList<>();
    /**
     * Static, and only the process lifecycle observer writes it: true on ON_START, false on
     * ON_STOP, so it tracks foreground state rather than a server login.
     */
    private static final MutableLiveData<Boolean> loginStateLive = new MutableLiveData<>();
    /**
     * Tri-state: null means no result yet (reset before each SDK init, login and logout); TRUE or
     * FALSE is the last value given to notifyInitResult.
     */
    private Boolean initSuccess = null;
    private ActionListener sdkCallback;
    private boolean permissionGranted;
    private AdRequest2 config;
    /**
     * isLoginActive treats PENDING, READY and ERROR as active; UNAVAILABLE (SDK init failure,
     * logout) and PROCESSING (request in flight) are not.
     */
    private static final int STATE_UNAVAILABLE = 0;
    private static final int STATE_PENDING = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_PROCESSING = 4;
    private byte loginState = 0;
    /**
     * Bind retries already used by bindWeChatInfo; set back to 0 only by resetState and logout.
     */
    private int retryCount = 0;
    /**
     * Set by login; while true, further login calls return at once.
     */
    private boolean loggingIn = false;
    private StringDecoder sessionInfo;
    private CompletionListener listener;
    /**
     * Session ids that take the direct WeChat login path in selectLoginMethod; addChannels only
     * ever adds to it.
     */
    private Set<String> channelWhitelist = new HashSet<>();

    private LoginManager() {
    }

    static {
        INSTANCE = new LoginManager();
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Passing false does nothing; logging can be switched on here but never off.
     */
    public static void setLogEnabled(boolean enabled) {
        if (enabled) {
            LogHelper.enableLog();
            LogHelper.flushLog();
        }
    }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    /**
     * The app id is cached in the config's device-id field: while that is empty, it is read from
     * ModuleManager's nav config and written back, so later calls skip the lookup. With no nav
     * config the empty value is returned. Needs init to have set config.
     */
    public String getWeChatAppId(Context context) {
        String appId = config.getDeviceId();
        if (TextUtils.isEmpty(appId)) {
            AppConfig navInfo = ModuleManager.getInstance().getNavConfig();
            if (navInfo != null) {
                appId = navInfo.getWeChatAppID();
                config.setDeviceId(appId);
            }
        }
        return appId;
    }

    public boolean isLoginActive() {
        return loginState == STATE_PENDING || loginState == STATE_READY || loginState == STATE_ERROR;
    }

    /**
     * Built once in init and passed to AdSdk. onStart chooses a path: an external listener takes
     * over entirely; otherwise, if config is enabled and either the bridge is open or free mode is
     * off, the whitelist or openId choice runs; otherwise login proceeds with no openId.
     */
    private ActionListener getSdkCallback(final Application context) {
        return new ActionListener() {
            @Override
            public void onStart() {
                if (getListener(LoginManager.this) != null) {
                    getListener(LoginManager.this).onComplete();
                } else if (getConfig(LoginManager.this).isEnabled()
                        && (BridgeHolder.getBridge().isOpen() || !getConfig(LoginManager.this).isFreeMode())) {
                    startAutoLogin(LoginManager.this, context);
                } else {
                    Log.e(TAG, "开始登录 ");
                    loginWithWeChat(context, null);
                }
                // Runs after whichever branch was taken, so the mini-program launcher is
                // registered in every case.
                initWeChat(context);
            }

            @Override
            public void onFinish(String errorMsg) {
                // An SDK init failure makes isLoginActive false and is reported to listeners as a
                // failed result.
                loginState = STATE_UNAVAILABLE;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
    }

    /**
     * Acts only when config extras hold needPlatformFlag true. The key comes from the app version,
     * e.g. version X gives "platform=X" and the MMKV key "KEY_MEMBER_FLAG_PREFIX_platform=X"; the
     * member-flag request is sent only while that boolean is false.
     */
    private void checkMemberFlag() {
        JSONObject extras = config.getExtras();
        if (extras != null) {
            boolean needPlatformFlag = extras.optBoolean("needPlatformFlag");
            if (needPlatformFlag) {
                String platformKey = QfqStringUtil.format("platform=%s", AdUtils.getAppVersion());
                MMKV spf = MMKV.defaultMMKV();
                boolean hasPlatformFlag = spf.decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platformKey, false);
                if (hasPlatformFlag) {
                    return;
                }
                UserViewModel.getInstance().setMemberFlag(100, platformKey, DefaultMessageListener.INSTANCE);
            }

        }
    }

    /**
     * Static accessors let the anonymous callbacks reach private state through an explicit
     * instance.
     */
    public static CompletionListener getListener(LoginManager loginManager) {
        return loginManager.listener;
    }

    public static AdRequest2 getConfig(LoginManager loginManager) {
        return loginManager.config;
    }

    /**
     * Does nothing when no user is loaded; otherwise marks WeChat as bound and copies the avatar
     * and nickname into the cached user.
     */
    private void applyLoginInfo(String headimgurl, String nickname) {
        if (UserViewModel.getInstance().getUserInfo() != null) {
            UserViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserViewModel.getInstance().getUserInfo().avatarUrl = headimgurl;
            UserViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    // Sessions listed in the whitelist log in without a stored openId.
    private void selectLoginMethod(Context context) {
        boolean useWeChatLogin = false;
        // Linear scan comparing each entry with the current session id; an empty set goes straight
        // to the openId path.
        if (channelWhitelist.size() != 0) {
            for (String vip : channelWhitelist) {
                if (vip.equals(AdUtils.getSessionId())) {
                    useWeChatLogin = true;
                    break;
                }
            }
        }

        // Whitelisted sessions log in with a null openId; others depend on an openId saved under
        // login_wx_openid.
        if (useWeChatLogin) {
            loginWithWeChat(context, null);
        } else {
            loginByLocalOpenId(context);
        }
    }

    /**
     * False while the process is stopped and also before the first lifecycle event, when the value
     * is still null.
     */
    public static boolean isLoggedIn() {
        return loginStateLive.getValue() != null && loginStateLive.getValue();
    }

    /**
     * Clears per-session results and the external listener; config, sdkCallback, channelWhitelist
     * and loggingIn are left as they are.
     */
    private void resetState() {
        initCallbacks.clear();
        initSuccess = null;
        loginState = STATE_UNAVAILABLE;
        retryCount = 0;
        permissionGranted = false;
        sessionInfo = null;
        listener = null;
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops, giving one app-wide flag.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStateLive.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStateLive.setValue(false);
            }
        });
    }

    /**
     * Only a manifest channel of exactly "0" consults HumeSDK, and its value wins when non-empty.
     * Examples: "0" with Hume "abc" gives "abc"; "0" with empty Hume gives "0"; a null lookup
     * result is returned as null.
     */
    private static String getChannel(Context context) {
        String channel = getChannelName(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (TextUtils.isEmpty(humeChannel)) {
                return channel;
            }
            return humeChannel;
        } else {
            return channel;
        }
    }

    /**
     * Statistics and report loaders are set up in every process before the main-process check;
     * later steps run only in the main process. A null config throws.
     */
    public void init(final Application application, AdRequest2 config) {
        QfqStatistics.init(new StatisticsDataLoader());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Resetting before config is stored drops any stale listener, queued callbacks and result
        // from an earlier init.
        resetState();
        registerLifecycleObserver();
        this.config = config;
        // An empty region falls back to the app-name string resource.
        if (TextUtils.isEmpty(config.getRegion())) {
            this.config.setRegion(application.getString(R.string.app_name));
        }
        this.config.setFallbackId(getChannel(application));

        // Manifest meta-data, when present, overrides the default url and the api host in the
        // config.
        String url = AppInfoUtils2.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(url)) {
            this.config.setDefaultUrl(url);
        }

        String appApi = AppInfoUtils2.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appApi)) {
            this.config.setApiHost(appApi);
        }

        // The callback keeps the Application for later logins; the privacy flag is read now and
        // again in initSdk.
        sdkCallback = getSdkCallback(application);
        permissionGranted = checkPrivacyPermission(application);
    }

    /**
     * Runs only in the main process and while there is no successful result. The privacy check is
     * repeated so this can be called again after the privacy screen; until then it returns
     * silently. Throws if init has not run.
     */
    public void initSdk(Application application) {
        if (AppInfoUtils2.isMainProcess(application) && !isInitSuccess()) {
            permissionGranted = checkPrivacyPermission(application);
            if (!permissionGranted) {
                return;
            }
            if (config == null || sdkCallback == null) {
                throw new IllegalArgumentException();
            }
            Map<String, Object> extraParams;
            // Adds "pa"=1 only after the privacy-policy link was clicked; otherwise the params
            // stay null.
            if (QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy")) {
                extraParams = new HashMap<>();
                extraParams.put("pa", 1);
            } else {
                extraParams = null;
            }
            ClientConfig clientConfig = new ClientConfig.Builder()
                    .setAppId(config.resolveUrl())
                    .setRegion(config.getRegion())
                    .setDeviceId(config.resolveId())
                    .setUserAgent("5.6.9")
                    .setEndpoint(application.getPackageName())
                    .setAccessToken(config.getAppKey())
                    .setDebugMode(config.isLoggingEnabled())
                    .setSession(config.getPolicy())
                    .setCacheEnabled(config.isAllowed())
                    .setParams(extraParams)
                    .setTags(new HashSet<String>() {
                        {
                            add("20002");
                        }
                    })
                    .build();
            // Clearing the old result before the asynchronous init makes addInitCallback queue new
            // listeners instead of replaying a stale failure.
            initSuccess = null;
            AdSdk.initWithConfig(application, clientConfig, sdkCallback);
        }
    }

    private static boolean checkPrivacyPermission(Context application) {
        return PrivacyActivity.hasShownPrivacy(application);
    }

    /**
     * Any exception returns null, including a missing meta-data bundle. A missing key yields the
     * string "null", because String.valueOf on a null Object gives "null".
     */
    private static String getChannelName(Context context) {
        String channel;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            return null;
        }
        return channel;
    }

    /**
     * Registers only when the app id is non-empty; each request builds an IWXAPI for that id and
     * opens the release build of the mini-program named by userName at path.
     */
    private static void initWeChatSdk(final Context context) {
        UserApi adRequest = AdSdk.getBannerLoader();
        final String appId = LoginManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            adRequest.registerCallback((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    /**
     * Skips non-main processes, a login already started and a first-task-open bridge. Throws if
     * init has not run, then marks logging in, clears the result and gives sdkCallback to
     * AdSdk.setUserData, whose onStart and onFinish route as getSdkCallback describes.
     */
    public void login(Context context) {
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }

        if (loggingIn) {
            return;
        }

        if (sdkCallback == null) {
            throw new IllegalArgumentException();
        }

        boolean firstTaskOpen = BridgeHolder.getBridge().isFirstTaskOpen();

        if (firstTaskOpen) {
            return;
        }

        loggingIn = true;
        initSuccess = null;
        AdSdk.setUserData(sdkCallback);

    }

    public byte getLoginState() {
        return loginState;
    }

    /**
     * A missing or empty stored openId sets PENDING and reports a failure without any network
     * request.
     */
    public void loginByLocalOpenId(Context context) {
        String localOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(localOpenId)) {
            loginState = STATE_PENDING;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithWeChat(context, localOpenId);
    }

    /**
     * The openId is overwritten with an empty string rather than removed, which loginByLocalOpenId
     * treats as absent. Listeners and config are kept, and the splash screen is restarted.
     */
    public void logout(Context context, boolean requestCloseAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (requestCloseAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginState = STATE_UNAVAILABLE;
        retryCount = 0;
        SplashManager.startSplashDefault(context);
    }

    /**
     * Removes the openId, saved profile and bind flag, so the next bindWeChatInfo finds no profile
     * and reports false.
     */
    public void clearWeChatCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");

        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * The set drops duplicates, so adding ids already present changes nothing.
     */
    public void addChannels(Set<String> result) {
        channelWhitelist.addAll(result);
    }

    public StringDecoder getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(StringDecoder sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public AdRequest2 getAppConfig() {
        return config;
    }

    /**
     * Marks PROCESSING and posts an empty JSON object; wxOpenId may be null on the whitelist path.
     * In this callback onError carries the server content and ends in a successful result, while
     * onCancel reports failure.
     */
    public void loginWithWeChat(final Context context, String wxOpenId) {
        loginState = STATE_PROCESSING;
        JSONObject param = new JSONObject();
        UserApi user = AdSdk.getBannerLoader();
        user.postJson(wxOpenId, param, new UserApi.ErrorCallback() {
            @Override
            public void onError(com.app.sdk.ad.bean.UserInfo error, String content) {
                SensorsAnalyticsHelper.setDeviceProfile(false);
                // The TypeToken keeps the generic ApiResponse<UserInfo> type for parsing; the
                // response or its model may be null, and every use checks both.
                Type type = new TypeToken<ApiResponse<UserInfo>>() {
                }.getType();
                ApiResponse<UserInfo> response = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(content, type);
                // A user the server already reports as bound sets the state true; otherwise
                // binding is tried only when config is enabled.
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    BooleanStateHolder.getInstance().setState(true);
                } else {
                    if (LoginManager.getConfig(LoginManager.this).isEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                checkMemberFlag();

                // The parsed user is stored at once; refreshUserInfo then fetches a fresh copy
                // that replaces it when it arrives.
                if (response != null && response.model != null) {
                    UserViewModel.getInstance().setUserInfo(response.model);
                }
                refreshUserInfo(context);

                // SDK info is published before listeners are told of the success.
                initQfqSdk();
                notifyInitResult(true, null);
            }

            @Override
            public void onCancel(String errorMsg) {
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * First updates any SdkInfo QfqService already holds, then builds a fresh one from config,
     * AdUtils counters and the four loaders, passes it to QfqBaseInitializer and saves its JSON in
     * MMKV under "QfqSdkInfo".
     */
    private void initQfqSdk() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveId());
            sdkInfo.setTurn(AdUtils.getTurnCount());
            sdkInfo.setAdTurn(AdUtils.getAdTurnCount());
            sdkInfo.setAppOpen(BridgeHolder.getBridge().isOpen());
            sdkInfo.setMemberId(AdUtils.getAdUnitId());
            sdkInfo.setCsjId(AdUtils.getConfigValue());
            sdkInfo.setAdPopConfirm(AdUtils.isDebugMode());
        }
        sdkInfo = new QfqSdkInfo();
        /**
         * 是否打开debug
         * */
        sdkInfo.setDebug(config.isLoggingEnabled());
        sdkInfo.setAppId(config.resolveUrl());
        sdkInfo.setAppName(config.getRegion());
        sdkInfo.setAppChannel(config.resolveId());
        sdkInfo.setTurn(AdUtils.getTurnCount());
        sdkInfo.setAdTurn(AdUtils.getAdTurnCount());
        sdkInfo.setAppOpen(BridgeHolder.getBridge().isOpen());
        sdkInfo.setMemberId(AdUtils.getAdUnitId());
        sdkInfo.setCsjId(AdUtils.getConfigValue());
        sdkInfo.setLogEnabled(config.isRestricted());
        // Must come before setCustomConfig so the copied extras include these two keys; repeated
        // calls overwrite them.
        config.putExtra("teenagerMode", config.isVerified());
        config.putExtra("deviceId", AdUtils.getChannel());
        sdkInfo.setCustomConfig(config.getExtras());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new ConfigDataLoader());
        sdkInfo.setQfqNetworkLoader(new NetworkDataLoader());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo.setAdPopConfirm(AdUtils.isDebugMode());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * No range check; any byte is stored, including values outside the five state constants.
     */
    public void setLoginState(byte loginState) {
        this.loginState = loginState;
    }

    public void onLoginFailed(String error) {
        loginState = STATE_ERROR;
        notifyInitResult(false, error);
    }

    /**
     * Each callback gets the message first (null on login success), then the state. Only a success
     * empties the list, so after a failure the same callbacks are told again on the next result.
     */
    public void notifyInitResult(boolean success, String message) {
        initSuccess = success;
        for (MessageListener callback : initCallbacks) {
            callback.onMessage(message);
            callback.onStateChanged(success);
        }
        if (success) {
            initCallbacks.clear();
        }
    }

    /**
     * With a result already present, the listener at once gets only the state, without a message.
     * On success it is not stored; on failure or no result it is queued once, so an equal listener
     * is never added twice.
     */
    public void addInitCallback(MessageListener listener) {
        if (initSuccess != null) {
            listener.onStateChanged(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        if (!initCallbacks.contains(listener)) {
            initCallbacks.add(listener);
        }
    }

    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    public void bindShareCode(final Context context) {
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        // Requires tracking in config and a loaded new member without a share code; the channel
        // name becomes the share code.
        if ((config.isTracking()) && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String promoteKey = AppInfoUtils2.getChannelName(context);
            if (!TextUtils.isEmpty(promoteKey)) {
                HttpRequest post = HttpRequest.createPost(ServerUrls.getWebUrl(), "v1/bindsharecode");
                post.addParam("shareCode", promoteKey).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        // Re-reads the user from the view model when the response arrives, not the
                        // object checked above.
                        UserViewModel.getInstance().getUserInfo().shareCode = promoteKey;
                    }
                });
            }
        }
    }

    /**
     * Returns true early when the bind flag, saved profile and a bound server user all agree;
     * returns false when the profile is missing or not valid JSON. Otherwise it posts the saved
     * profile fields with the WeChat app id.
     */
    public void bindWeChatInfo(final Context context) {
        String wxInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (bindSuccess && !TextUtils.isEmpty(wxInfo) && userInfo != null && userInfo.isWechatBound()) {
            BooleanStateHolder.getInstance().setState(true);
            return;
        }
        if (TextUtils.isEmpty(wxInfo)) {
            BooleanStateHolder.getInstance().setState(false);
            return;
        }
        JSONObject wxJson = null;
        try {
            wxJson = new JSONObject(wxInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (wxJson == null) {
            BooleanStateHolder.getInstance().setState(false);
            return;
        }
        final String headImgUrl = wxJson.optString("headimgurl");
        final String nickname = wxJson.optString("nickname");
        HttpRequest post = HttpRequest.createPost(ServerUrls.getWebUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", wxJson.optString("openid"))
                .addParam("unionId", wxJson.optString("unionid"))
                .addParam("nickname", wxJson.optString("nickname"))
                .addParam("sex", wxJson.optInt("sex"))
                .addParam("province", wxJson.optString("province"))
                .addParam("city", wxJson.optString("city"))
                .addParam("headImgUrl", wxJson.optString("headimgurl"))
                .addParam("country", wxJson.optString("country"));
        post.addParam("language", wxJson.optString("language"))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // The server's exact already-bound message counts as success. Any other
                        // error: with retryCount 0 it becomes 1 and binding runs again; a second
                        // error shows a toast and sets false. Since the count resets only in
                        // resetState or logout, one retry is allowed per session.
                        if (!"该微信号已绑定，无需重复绑定".equals(error)) {
                            // Retry the binding once before giving up
                            if (LoginManager.getRetryCount(LoginManager.this) == 0) {
                                LoginManager.incrementRetryCount(LoginManager.this);
                                bindWeChatInfo(context);
                            } else {
                                ToastHelper.showMessage(context, error);
                                BooleanStateHolder.getInstance().setState(false);
                            }
                        } else {
                            LoginManager.updateLoginInfo(LoginManager.this, headImgUrl, nickname);
                            BooleanStateHolder.getInstance().setState(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        // Sent after every error, including the retried and already-bound cases.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdUtils.getAdUnitId() + " error:" + error)
                                .send();
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // Stores the bind flag first, so a later call can return early once the
                        // server user is also bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        LoginManager.updateLoginInfo(LoginManager.this, headImgUrl, nickname);
                        refreshUserInfo(context);
                        BooleanStateHolder.getInstance().setState(true);
                    }
                });
    }

    /**
     * A null response body leaves the cached user unchanged.
     */
    public void refreshUserInfo(Context context) {
        HttpRequest.createGet(ServerUrls.getWebUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserViewModel.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Post-increment returns the earlier value: a count of 0 returns 0 and leaves 1.
     */
    public static int incrementRetryCount(LoginManager loginManager) {
        return loginManager.retryCount++;
    }

    public static int getRetryCount(LoginManager loginManager) {
        return loginManager.retryCount;
    }

    public static void startAutoLogin(LoginManager loginManager, Context context) {
        loginManager.selectLoginMethod(context);
    }

    public static void initWeChat(Context context) {
        initWeChatSdk(context);
    }

    /**
     * Same object as getLoginStateLive, exposed through the read-only LiveData type.
     */
    public static LiveData<Boolean> getLoginState2() {
        return getLoginStateLive();
    }

    public static MutableLiveData getLoginStateLive() {
        return loginStateLive;
    }

    public static String getTag() {
        return TAG;
    }

    public static void initQfqSdkFor(LoginManager loginManager) {
        loginManager.initQfqSdk();
    }

    /**
     * Writes the field directly, bypassing setLoginState, and returns the value passed in.
     */
    public static byte setLoginStateFor(LoginManager loginManager, byte loginState) {
        loginManager.loginState = loginState;
        return loginState;
    }

    public static void checkMemberFlagFor(LoginManager loginManager) {
        loginManager.checkMemberFlag();
    }

    public static void updateLoginInfo(LoginManager loginManager, String headimgurl, String nickname) {
        loginManager.applyLoginInfo(headimgurl, nickname);
    }

}
