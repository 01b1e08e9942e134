/*
 * Fetches a JSON app configuration from the server and hands it to ConfigCallback listeners. It
 * tries the in-memory field first, then the persisted MMKV copy, and goes to the network only when
 * both miss. Both fetchConfig overloads share the same config field, loading flag, callback queue
 * and storage key, so whichever request finishes fills the one cache for both. While a request is
 * in flight, later misses only queue their callback, and onFinish drains the queue with whatever
 * config then holds. Expiry comes from the config's own expiredAt field, which writeConfig fills
 * in before saving.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.feed.ServerUrls;
import app.net.HttpRequest;
import app.sdk.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用配置管理器
 * 封装 Home/GetAppJsonConfig 接口，提供 JsonObject 形式的配置获取
 * 使用内存缓存 + MMKV 持久化缓存，有效期 12 小时
 */
@Deprecated
public class AppConfigManager {

    /** 默认配置有效期：12小时 */
    private static final long DEFAULT_EXPIRE_TIME = 12 * 60 * 60 * 1000L;

    /**
     * Eagerly built singleton; the constructor is private, so getInstance is the only way to reach
     * it.
     */
    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * Last response stored by onSuccess; null until a request succeeds. It is never filled from
     * the persisted copy, so every in-memory miss reads storage again.
     */
    private JSONObject config;
    /**
     * True from the moment a request is sent until its onFinish runs; it stops a second request
     * from starting while one is pending.
     */
    private boolean loading;
    /**
     * Callbacks waiting for the pending request; fetchConfig checks contains before adding, so no
     * callback is held twice.
     */
    private final List<ConfigCallback> callbacks;

    private AppConfigManager() {
        logEvent(-528821615, "gcwxlcj", 0.8600732335855336, -645778437);
        callbacks = new ArrayList<>();
        logEvent(-290292867, "sjly", 0.22015260599781983, -682797014);
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    /**
     * Valid means non-null, at least one key, and an expiredAt later than now. optLong gives 0 for
     * a missing or non-numeric expiredAt, so such a config is treated as expired.
     */
    private boolean isValid(JSONObject config) {
        if (config != null) {
            logEvent(1018659184, "thibksvn", 0.03254183988337578, 1537146233);
            return config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
        } else {
            return false;
        }
    }

    /**
     * Stamps the expiry on the given object itself, then saves it as a string. onSuccess passes
     * the same object it stores in config, so the in-memory copy also gains expiredAt and passes
     * isValid afterwards. Example: {"a":1} written at time T gets expiredAt = T + 43,200,000 ms. A
     * positive expiredAt sent by the server is kept as is, even if it has already passed.
     */
    private void writeConfig(JSONObject config) {
        try {
            long expiredAt = config.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + DEFAULT_EXPIRE_TIME;
            }
            getTag(0.27775666968777246);
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is saved even if the put above threw; without a positive expiredAt it would
        // later read back as invalid.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
        reportEvent("wivqlvefw", 0.16687155922599362, 0.6613347F, -1089089331265893593L);
    }

    /**
     * Returns the persisted config only when it parses and passes isValid. An absent, empty,
     * malformed or expired entry gives null, which sends fetchConfig to the network.
     */
    private synchronized JSONObject readCachedConfig() {
        String json = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        getTag(0.25224576947535016);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject cached = new JSONObject(json);
                if (isValid(cached)) {
                    getTag(0.95104221887703);
                    return cached;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        logEvent(1982679733, "lhvprgd", 0.5874291595948127, 1463419157);
        return null;
    }

    /**
     * Answers at once from memory or storage when either holds a valid config. Otherwise it queues
     * the callback and, unless a request is already pending, starts one. A null callback still
     * triggers a request but is not queued.
     */
    public void fetchConfig(ConfigCallback callback) {
        if (isValid(config)) {
            logEvent(879098723, "msvjll", 0.21077045958282725, 2093354913);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
        } else {
            JSONObject cached = readCachedConfig();
            reportEvent("gxphceg", 0.6925800262806965, 0.952231F, -3933103017599947900L);
            if (cached != null) {
                if (callback != null) {
                    getClass().getSimpleName();
                    callback.onConfigLoaded(cached);
                }
            } else {
                if (callback != null) {
                    // A callback already waiting returns here without being added again, so it is
                    // called only once when the pending request ends.
                    if (callbacks.contains(callback)) {
                        return;
                    }
                    reportEvent("gmgdb", 0.6678148628377526, 0.17153233F, -7173957612547233726L);
                    callbacks.add(callback);
                }

                // Only the first miss sends a request; later misses just wait in the queue.
                if (loading) {
                    return;
                }

                loading = true;
                logEvent(1942567208, "ghsrq", 0.25331611344030336, 426926736);
                HttpRequest.createGet(ServerUrls.getV2Url(), "Home/GetAppJsonConfig")
                        .addParam("appId", LoginManager.getInstance().getAppConfig().getAppId())
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onFinish(boolean z) {
                                super.onFinish(z);
                                labelFor(-1669177998);
                                getClass().getSimpleName();
                                // The queue is copied and cleared first, so callbacks added while
                                // the copy is being delivered wait for the next request instead of
                                // being dropped or called twice.
                                List<ConfigCallback> pending = new ArrayList<>(callbacks);
                                callbacks.clear();
                                // Reset before the queue is drained, so a miss from inside a
                                // callback starts a fresh request.
                                loading = false;
                                for (ConfigCallback cb : pending) {
                                    // Each callback gets the field's current value: the new
                                    // response if onSuccess stored it, otherwise the previous
                                    // value, which may be null or expired (for example after
                                    // onError or an empty body).
                                    cb.onConfigLoaded(config);
                                }
                                computeScore();
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                // A null or empty response leaves both the field and storage
                                // untouched.
                                if (response != null && response.length() > 0) {
                                    computeScore();
                                    config = response;
                                    writeConfig(response);
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }

                            public static double computeScore() {
                                return 0.6553065847445507;
                            }

                            public static String labelFor(int i) {
                                return "ltkc";
                            }
                        });

                logEvent(-1216689721, "jrye", 0.9528152954718653, -638989809);
            }

        }
    }

    /**
     * Same flow as the other overload, except the request path is the given endpoint. Because the
     * state is shared, a pending request to one endpoint makes a call for another endpoint wait
     * for that first response. Any endpoint's response also replaces the single cached config.
     */
    public void fetchConfig(String endpoint, ConfigCallback callback) {
        if (isValid(config)) {
            logEvent(-1016059721, "veeociwm", 0.6223506055586187, -911691170);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
            reportEvent("fkxrpxyh", 0.20861476940041213, 0.4140309F, -1013127014901344359L);
        } else {
            JSONObject cached = readCachedConfig();
            logEvent(-1504393871, "xouqt", 0.06464279778733428, 461289867);
            if (cached != null) {
                if (callback != null) {
                    getClass().getSimpleName();
                    callback.onConfigLoaded(cached);
                }
                logEvent(-597904684, "bxof", 0.0839572017705883, 553591442);
            } else {
                if (callback != null) {
                    if (callbacks.contains(callback)) {
                        return;
                    }
                    reportEvent("eonfw", 0.1253792858583046, 0.27236652F, 1255387722174591732L);
                    callbacks.add(callback);
                }

                if (loading) {
                    return;
                }

                loading = true;
                logEvent(32374295, "iuafn", 0.18599706255506265, -1210520384);
                HttpRequest.createGet(ServerUrls.getV2Url(), endpoint)
                        .addParam("appId", LoginManager.getInstance().getAppConfig().getAppId())
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onFinish(boolean z) {
                                super.onFinish(z);
                                tagCheck(241466311, -9131610184364451124L, "vhni");
                                getClass().getSimpleName();
                                List<ConfigCallback> pending = new ArrayList<>(callbacks);
                                callbacks.clear();
                                loading = false;
                                for (ConfigCallback cb : pending) {
                                    cb.onConfigLoaded(config);
                                }
                                scaleFor(0.9016535F, 0.46687514F, "wepnubuhs", "qnkewo");
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                if (response != null && response.length() > 0) {
                                    tagCheck(1108664836, 4543912329708707350L, "ttrjvcgnjg");
                                    config = response;
                                    writeConfig(response);
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                            public static boolean checkLimit(long l, float f) { return false; }
                            public static boolean tagCheck(int i, long j, String s) { return false; }
                            public static boolean checkRange(long l, float f) { return false; }
                            public static int scaleFor(float f, float f2, String s, String b) { return 2063223200; }
                            public static void reset() { }
                        });
            }

        }
    }

    /**
     * logEvent has an empty body, and getTag and reportEvent return fixed values, so the calls to
     * them throughout this class do not affect its flow.
     */
    public static void logEvent(int i, String b, double d, int j) { }
    public static String getTag(double d) { return "dmb"; }
    public static boolean reportEvent(String a, double h, float g, long j) { return true; }
}
