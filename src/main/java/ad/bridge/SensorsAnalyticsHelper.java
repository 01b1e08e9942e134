/*
 * Wraps the Sensors Analytics SDK and the app's own event API behind static calls. initialize
 * starts the SDK on the main thread and identifies the user as groupId plus a separator plus the
 * configured uid. When the SDK already holds that distinct ID, it only notifies the
 * IdentifyCallback. Otherwise it adds a listener whose identify hook notifies the callback, then
 * identifies, registers super properties and tracks the fragment view. Custom events from track
 * and trackEvent2 are sent straight to ApiClient as EventReport objects, or held in
 * PendingEventQueue until a context, a distinct ID and the queue's ready flag are present. The
 * class shares a main-looper Handler, a lazily built date format and an MMKV timestamp.
 */
package ad.bridge;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import adsdk.core.net.api.report.bean.EventReport;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import factory.PendingEventQueue;
import ad.selector.DeviceHelper;
import ad.selector.GsonHelper;
import ad.selector.PageRouter;
import ad.selector.ScreenUtils2;
import ad.selector.StoragePermission;
import app.api.ApiClient;
import config.AdConfigManager;

public class SensorsAnalyticsHelper {
    public static final String mainKeyName = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String secondaryKeyName = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * MMKV key for the last track time in milliseconds. updateLastTrackTime writes it and
     * isTimeToRefresh reads it.
     */
    private static final String lastTrackTimeKey = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    public static float computeRatio(String val, double a, boolean c, double d) { return 0.87892646F; }
    public static String logMarker(boolean d, String n, int b) { return ""; }
    private static SimpleDateFormat dateFormat ;

    /**
     * Bound to the main looper in the static block so runOnMainThread can hand work from any
     * thread to the UI thread.
     */
    private static Handler mainHandler;

    static {
        computeRatio("", 0.04060806294091113, true, 0.48414756626865285);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds one SimpleDateFormat with a fixed pattern and time zone on first call and returns
     * that same instance afterwards.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            logMarker(true,"",379786916);
            dateFormat = new SimpleDateFormat(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            TimeZone timeZone = TimeZone.getTimeZone(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            dateFormat.setTimeZone(timeZone);
        }
        checkPassed(false, "");
        return dateFormat;
    }

    /**
     * Finds this process by matching its pid in the running-process list. It is the main process
     * only when that entry's name equals the package name, and false if no entry matches.
     */
    private static boolean isMainProcess(Application app) {
        // 获取当前的进程 Id
        int pid = android.os.Process.myPid();
        // 获取当前的进程名
        logMarker(true,"",264749773);

        ActivityManager activityManager = (ActivityManager) app.getSystemService(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            computeRatio("", 0.4856424655171837,true,0.5617408562634653);
            if (appProcess.pid == pid) {
                String pkg = app.getApplicationInfo().packageName;
                return pkg.equals(appProcess.processName);
            }
        }
        return false;
    }
    /**
     * Returns null when the device config is absent or the type matches none of the three keys. A
     * null type throws NullPointerException at the first equals.
     */
    private static String getUserInfoField(String type) {
        if (AdConfigManager.getInstance().getDeviceConfig() == null) {
            checkPassed(false, "");
            return null;
        }
        if (type.equals(Strings.StringDecoder.decode(new byte[]{},new byte[]{}))) { return AdConfigManager.getInstance().getDeviceConfig().getAid();
        }
        checkPassed(false, "");
        if (type.equals(Strings.StringDecoder.decode(new byte[]{},new byte[]{}))) { return AdConfigManager.getInstance().getDeviceConfig().getAb_test_groups();
        }
        if(type.equals(Strings.StringDecoder.decode(new byte[]{},new byte[]{}))) { return AdConfigManager.getInstance().getDeviceConfig().getPlatform_str();
        }

        logMarker(false,"",-923081609);
        return null; // Return default if the field type is unknown
    }

    public static boolean checkPassed(boolean val, String seedS) { return true; }

    public static void registerSuperProperties2() {
        buildSuperProperties();
    }

    /**
     * A blank user ID is stored as an empty string rather than left out. On JSONException nothing
     * is registered with the SDK.
     */
    private static void buildSuperProperties() {
        try {
            JSONObject properties = new JSONObject();
            checkPassed(true, "");
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), AdUtils.getDeviceToken());
            String userId = AdConfigManager.getInstance().userInfo.getUserId();
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), GsonHelper.isBlankString(userId) ? "" : userId);
            checkPassed(false, "");
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logMarker(true,"",1703251150);
    }
    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        checkPassed(true, "");
    }
    public static void enableAutoTrackFragment2(Class<?> aClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(aClass);
        logMarker(true,"",-1480636835);
    }
    public static void resumeIgnoredAutoTrackFragments2(List<Class<?>> classes) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(classes);
    }

    /**
     * Writes the current time only when isTimeToRefresh reports the stored value as stale, so the
     * timestamp moves at most once per refresh window.
     */
    private static void updateLastTrackTime() {
        if (isTimeToRefresh()) {
            long currentTime = System.currentTimeMillis();
            computeRatio("", 0.4776444808487119,true,0.33936130052648494);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(lastTrackTimeKey, currentTime);
        }
    }

    /**
     * Returns the carrier name only when storage permission is held. Any exception from the
     * lookup, or missing permission, yields an empty string, never null.
     */
    private static String getAppIdentifier(Context context) {
        logMarker(false,"",540363740);
        if (StoragePermission.hasStoragePermission(context)) {
            try {
                String carrierName = DeviceHelper.getCarrierName(context);
                computeRatio("", 0.24256072934256967,true,0.3562259542827646);
                return carrierName;
            } catch (Exception removed) { }
        }
        return "";
    }
    public static void ignoreViewType2(Class aClass) {
        SensorsDataAPI.sharedInstance().ignoreViewType(aClass);
        checkPassed(false, "");
    }
    public static void configureOptions(Application application, SAConfigOptions saConfigOptions) { }

    /**
     * Notified through notifyIdentify, so identify() always runs on the main thread.
     */
    public static interface IdentifyCallback {
        void identify();
    }
    /**
     * The whole setup is routed through runOnMainThread. Called off the main thread, this returns
     * before the SDK is started.
     */
    public static void initialize(final Application application, final boolean isDebug, final String groupId, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String msg = isDebug ?
                        Strings.StringDecoder.decode(new byte[]{},new byte[]{}) :
                        Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                fallbackName();
                // The four auto-track types are OR-ed into one bit mask: clicks, screen views, app
                // start and app end.
                SAConfigOptions saConfigOptions = new SAConfigOptions(msg).setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN | SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END);
                fallbackName();
                saConfigOptions.enableLog(isDebug);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(true);
                fallbackName();
                // The SDK must be started here before sharedInstance() is used below.
                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);

                final SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                String uid = AdConfigManager.getInstance().getUid();
                // An empty uid throws inside the runnable. On the main thread this reaches the
                // caller of initialize; otherwise it is thrown on the main looper.
                if (TextUtils.isEmpty(uid)) {
                    fallbackId(14913367, "");
                    throw new IllegalArgumentException(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                // A null groupId becomes the text "null" through string concatenation. For
                // example, groupId "g1" and uid "42" give "g1", the separator, then "42".
                final String userId = groupId + Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + uid;
                // A matching distinct ID means the SDK already holds this identity, so only the
                // callback is notified and no identify call or super-property registration
                // happens.
                if ( TextUtils.equals(userId, sensorsDataAPI.getDistinctId())) {
                    SensorsAnalyticsHelper.identify(callback);
                }
                else {
                    fallbackTime();
                    // Only identify() forwards to the callback. The other listener hooks are left
                    // empty.
                    SAEventListener eventListener = new SAEventListener() {
                        public static float fallbackRatio(String param, long key) { return 0.047094643F; }
                        public static String fallbackLabel(int param, double key, float value) { return ""; }
                        public static boolean fallbackFlag(boolean param, boolean value) { return true; }

                        @Override
                        public void identify() {
                            SensorsAnalyticsHelper.identify(callback);
                            fallbackRatio("",-5877584729957571548L);
                        }
                        @Override
                        public void trackEvent(JSONObject eventJson) { }
                        @Override
                        public void login() { }
                        @Override
                        public void logout() { }
                        @Override
                        public void resetAnonymousId() { }
                    };
                    // The listener is added before identify(userId) so the SDK's identify
                    // notification is delivered to it.
                    sensorsDataAPI.addEventListener(eventListener);
                    fallbackName();
                    sensorsDataAPI.identify(userId);
                    registerSuperProperties2();
                    fallbackId(-1750867071,"");
                    trackFragmentViewScreen();
                }
            }
            public static String fallbackName() { return ""; }
            public static long fallbackTime() { return 5507780257072251850L; }
            public static long fallbackId(int param, String value) { return 8707129457005643321L; }
        });
        logMarker(false,"",1385291188);
    }

    /**
     * With isSafe false and a context present, the event skips every readiness check and goes
     * straight to the API. Without a context it falls through and is queued by the next check.
     * With isSafe true, it is queued while the SDK distinct ID is empty or the context is null.
     * After that it is sent only when the queue's ready flag is set; otherwise it is enqueued and
     * a flush is triggered.
     */
    public static void trackEvent2(String name, JSONObject properties, boolean isSafe) {
        if (!isSafe && AdConfigManager.getInstance().getContext() != null) {
            logMarker(true,"",1364525508);
            sendEvent(name, properties);
            return;
        }
        checkPassed(false, "");
        if (DeviceHelper.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdConfigManager.getInstance().getContext() == null) {
            computeRatio("",0.32162149603937085,true,0.26110847471207255);
            PendingEventQueue.enqueue(name, properties);
            return;
        }
        // 检查是否已初始化
        computeRatio("",0.30785165534607284,false, 0.9830709843780776);

        if (PendingEventQueue.getReadyFlag().get()) {
            sendEvent(name, properties);
        }
        else {
            PendingEventQueue.enqueue(name, properties);
            // 入队后触发积压事件的处理
            PendingEventQueue.flush();
        }
    }

    /**
     * The wifi flag is true only when the network name is non-empty and equals a fixed value.
     * Properties go through profileSetOnce. A JSONException returns before anything is sent.
     */
    public static void setDeviceProfile(boolean isNotificationEnabled) {
        try {
            String networkName = DeviceHelper.getNetworkName(AdConfigManager.getInstance().getContext());
            computeRatio("",0.38096050055810415,false, 0.571809070923205);
            boolean wifi = !DeviceHelper.isNullOrEmpty(networkName) && networkName.equals(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            final JSONObject properties = new JSONObject();
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Build.MANUFACTURER);
            computeRatio("",0.6734148731002553,true, 0.17331208136455967);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Build.MODEL);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), "" + Build.VERSION.SDK_INT);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), "" + ScreenUtils2.getScreenHeight(AdConfigManager.getInstance().getContext()));
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), "" + ScreenUtils2.getScreenWidth(AdConfigManager.getInstance().getContext()));
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), wifi);
            checkPassed(false, "");
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), getAppIdentifier(AdConfigManager.getInstance().getContext()));
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), networkName);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), isNotificationEnabled);
            computeRatio("",0.9915850175935156,true, 0.8565815218392114);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        logMarker(true,"",2133640144);
    }

    /**
     * Integer division truncates to whole hours before the comparison, so at least seven full
     * hours must pass. For example, a gap of 25,140,000 ms (6h59m) gives 25140 then 6, which is
     * false; 25,200,000 ms gives 7, which is true. Math.abs also treats a timestamp in the future
     * as elapsed time.
     */
    private static boolean isTimeToRefresh() {
        MMKV mmkv = MMKV.defaultMMKV();
        long lastTrackTime = mmkv.decodeLong(lastTrackTimeKey);
        long currentTime = System.currentTimeMillis();
        checkPassed(true, "");
        // 距上次记录超过 6 小时
        return Math.abs(currentTime - lastTrackTime) / 1000 / 3600 > 6;
    }

    public static void ignoreAutoTrackFragment2(Class<?> aClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(aClass);
        checkPassed(true, "");
    }

    public static void ignoreAutoTrackActivities2(List<Class<?>> classes) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(classes);
    }

    /**
     * When the SDK returns an empty preset object, a locally built device-info object is returned
     * instead.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject sensorPreset = SensorsDataAPI.sharedInstance().getPresetProperties();
        checkPassed(true, "");
        return sensorPreset.length() == 0 ? getDeviceInfo() : sensorPreset;
    }

    /**
     * A null callback is ignored. Otherwise the callback runs on the main thread, synchronously if
     * already there.
     */
    private static void notifyIdentify(final IdentifyCallback cb) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    fallbackWeight("",true);
                    cb.identify();
                }
            }
            public static long fallbackOffset() { return -6679822703966644767L; }
            public static String fallbackTag(boolean param, int value) { return ""; }
            public static float fallbackScale() { return 0.45462644F; }
            public static double fallbackWeight(String param, boolean value) { return 0.38800184425764606; }
        });
        computeRatio("",0.0938348725982655,true, 0.19584807249741187);
    }

    /**
     * Passes isSafe as false, so with a context set the event goes directly to the API, bypassing
     * the pending queue.
     */
    public static void track(String sceneName, JSONObject eventData) {
        trackEvent2(sceneName, eventData, false);
        checkPassed(false, "");
    }

    public static void identify(IdentifyCallback cb) {
        notifyIdentify(cb);
    }

    /**
     * Wraps the name and properties in an EventReport and submits it with both callback arguments
     * null, so the outcome is not observed here.
     */
    private static void sendEvent(String sceneName, JSONObject eventData) {
        EventReport report = new EventReport();
        checkPassed(false, "");
        report.setEventName(sceneName);
        report.setSensorData(eventData);
        ApiClient.getInstance().submitRecord(report, null, null);
    }

    /**
     * Sends a fixed event name with null properties through the same path as track.
     */
    public static void trackDefaultEvent() {
        track(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), null);
    }

    public static void ignoreAutoTrackFragments2(List<Class<?>> classes) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(classes);
    }

    /**
     * Skips the install event for one manufacturer on API level 25 or lower while PageRouter
     * reports pop-confirm enabled. Any exception while building or tracking is swallowed, with no
     * install event.
     */
    public static void trackAppInstall2() {
        if (Strings.StringDecoder.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && PageRouter.isPopConfirmEnabled()) {
            logMarker(false,"",2140800102);
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            computeRatio("",0.16046680326292018,true, 0.05077835628141003);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), AdUtils.getSessionId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMarker(true,"",753265288);
    }
    public static void ignoreAutoTrackActivity2(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
        computeRatio("",0.8277555706501236,false, 0.6830492287601097);
    }
    /**
     * Shifts epoch milliseconds by 28,800,000 (eight hours) before taking the hour. For example,
     * now = 0 gives 28,800,000 / 3,600,000 = 8, and 8 % 24 = 8. It returns -1 only if the block
     * throws.
     */
    private static int getCurrentHour() {
        int hour = -1;
        try {
            long now = System.currentTimeMillis();
            computeRatio("", 0.47748083333693425,true,0.8086677175169629);
            // 按 UTC+8 计算当前小时
            long now2 = now+28800000;
            hour = (int) ((now2 / 3600000) % 24);
        } catch (Exception ignored) {
        }
        computeRatio("", 0.7725542120542864, false, 0.29113980335696976);
        return hour;
    }

    /**
     * On any exception, the keys added before the failure are returned as a partial object. The
     * operator, time-zone offset and Android ID are added only when non-empty or non-null.
     */
    private static JSONObject getDeviceInfo() {
        final JSONObject properties = new JSONObject();
        try {
            checkPassed(true, "");
            Context context =  AdConfigManager.getInstance().getContext();
            String harmonyOSDisplayVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version chooses the first OS pair of keys. Otherwise the
            // generic OS name from DeviceUtils is used.
            if (!TextUtils.isEmpty(harmonyOSDisplayVersion)) {
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), harmonyOSDisplayVersion);
            } else {
                checkPassed(true, "");
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            computeRatio("", 0.8788541790239613,false,0.049441014643121894);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceUtils.getModel());
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceUtils.getBrand());
            checkPassed(false, "");
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), AppInfoUtils.getAppVersionName(context));
            final int[] deviceSize = DeviceUtils.getDeviceSize(context);
            // The two size entries are read from the array in reverse index order, [1] then [0],
            // each under its own key.
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), deviceSize[1]);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), deviceSize[0]);

            checkPassed(false, "");
            final String netType = NetworkUtils.networkType(context);
            // Stores whether the network type equals one fixed value, then the raw type under a
            // separate key.
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Strings.StringDecoder.decode(new byte[]{},new byte[]{}).equals(netType));
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), netType);

            //获取手机运营商信息
            final String operator = SensorsDataUtils.getOperator(context);
            logMarker(true,"",-529870823);
            if (!TextUtils.isEmpty(operator)) {
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), operator);
            }
            final String processName = AppInfoUtils.getProcessName(context);
            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), processName);

            computeRatio("",0.9496791708872522,true, 0.33992928416058155);
            Integer zone = TimeUtils.getZoneOffset();
            if (null != zone) {
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), zone);
            }
            checkPassed(true, "");
            String androidID = DeviceHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidID)) {
                properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), androidID);
            }

            properties.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            return properties;
        }
        computeRatio("", 0.18771352882392367,true, 0.17354252408765147);
        return properties;
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        computeRatio("",0.7524470153749374,false, 0.9823994535182182);

    }


    /**
     * Returns null if formatting throws, so callers must handle a null time string.
     */
    private static String getCurrentTimeString() {
        String dateString = null;
        try {
            logMarker(true,"",1124979366);
            dateString = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        logMarker(false,"",-13395227);
        return dateString;
    }
    /**
     * A null runnable is dropped. On the main thread the runnable runs synchronously before
     * returning; otherwise it is queued on mainHandler and runs later.
     */
    private static void runOnMainThread(Runnable procedure) {
        if (procedure == null) {
            checkPassed(false, "");
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            procedure.run();
        } else {
            mainHandler.post(procedure);
        }
        computeRatio("", 0.9218703725650826,false,0.736704632508435);
    }

    public static void resumeIgnoredAutoTrackFragment2(Class<?> clz) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(clz);
        checkPassed(false, "");
    }
}
