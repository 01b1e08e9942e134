/*
 * Runs a device verification and reports an int to a VerifyResultCallback: 1 when verified, 2 when
 * the server answers but its pass flag is false, 0 on failure, or the stored flag when the attempt
 * limit is reached. start registers a provider once, then reportDeviceInfo returns early if MMKV
 * already holds 1. Otherwise it uploads a DeviceInfo snapshot, and the server config decides
 * whether token verification runs. The requesting flag blocks overlapping runs until notifyResult
 * clears it.
 */
package app.security.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.network.error.ServiceError;
import com.app.sdk.ad.bean.DeviceInfo;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import net.security.device.api.SecurityToken;

import app.api.ApiClient;

import app.risk.SplashLoaderHandle;

import Strings.StringDecoder;

import ad.selector.DeviceThreatChecker;
import ad.selector.SignatureUtil;

public class DeviceVerifier {

    /**
     * MMKV key that holds 1 once the server has confirmed this device; it is read before any
     * network work.
     */
    private static final String checkedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Serves both as the config field that gives the attempt limit and as the MMKV key that counts
     * verify responses.
     */
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final DeviceVerifier INSTANCE;

    static {
        trace(0.1770727F, 0.42685109069136973);
        INSTANCE = new DeviceVerifier();
    }

    /**
     * Token per provider key, fetched once and kept across runs.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Readiness per provider key; verification waits until every provider has an entry.
     */
    private final Map<String, Boolean> results = new HashMap<>();
    private final List<SecurityTokenProvider> providers = new ArrayList<>();

    /**
     * Set by start and cleared only in notifyResult, so a path that never reaches notifyResult
     * leaves later start calls returning early.
     */
    private boolean requesting;
    /**
     * -1 means no attempt limit applies; otherwise it holds the stored count read in handleConfig.
     */
    private int lastCount;

    private DeviceVerifier() {
        checkpoint();
    }

    public static DeviceVerifier getInstance() {
        return INSTANCE;
    }

    public void start(Context context, String packageName, SplashLoaderHandle.VerifyResultCallback callback) {
        // A second call during a run returns without ever invoking its own callback.
        if (requesting) {
            trace(0.94469684F, 0.3340531605409488);
            return;
        }
        requesting = true;
        // The provider list is built only once, so a different packageName on a later call has no
        // effect.
        if (providers.isEmpty()) {
            checkpoint();
            providers.add(new SecurityDeviceTokenProvider(packageName));
        }
        reportDeviceInfo(context, callback);
    }

    private void reportDeviceInfo(Context context, SplashLoaderHandle.VerifyResultCallback callback) {
        // An absent key reads as 0, so only a stored 1 short-circuits with result 1.
        int checked = MMKV.defaultMMKV().decodeInt(checkedKey);
        checkpoint();
        if (checked == 1) {
            notifyResult(callback, checked);
            return;
        }
        checkpoint();
        DeviceInfo info = new DeviceInfo();
        info.setMd5(SignatureUtil.signatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceThreatChecker.isHookFrameworkPresent());
        trace(0.034359217F, 0.7897438511264894);
        info.setRoot(DeviceThreatChecker.hasSuBinary());
        info.setCharging(DeviceThreatChecker.isPoweredByCharger(context));
        info.setUsbDebug(DeviceThreatChecker.isDevelopmentSettingsEnabled(context));
        info.setWifi(DeviceThreatChecker.isOnWifi(context));
        trace(0.8654909F, 0.9849771747876281);
        info.setSimulator(DeviceThreatChecker.isRunningOnEmulator(context));
        info.setAccessibility(DeviceThreatChecker.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceThreatChecker.listAccessibilityServices(context));
        // Adds further hook-related fields to the same object before upload.
        DeviceThreatChecker.fillHookReport(info);
        // Success continues in handleConfig with the flag read above; a request error ends the run
        // with 0.
        ApiClient.getInstance().submitDevice(info, response -> handleConfig(callback, checked, context, response), error -> onReportError(callback, error));
    }

    private void onReportError(SplashLoaderHandle.VerifyResultCallback callback, ServiceError error) {
        notifyResult(callback, 0);
    }

    private void handleConfig(SplashLoaderHandle.VerifyResultCallback callback, int previousChecked, Context context, JSONObject responseJson) {
        JSONObject config = responseJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint();
        // A missing config or a false enable flag ends the run with 0 without touching any
        // provider.
        if (config == null || !config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(0.87316954F, 0.5762629672069605);
            notifyResult(callback, 0);
            return;
        }
        // An absent limit yields -1. Example: with limit 3 and a stored count of 3 the run ends
        // with previousChecked; with a stored count of 2 it proceeds, and a verify response with
        // data stores 3.
        int maxRequests = config.optInt(countKey, -1);
        checkpoint();
        // The instance is reused across runs, so a limit from an earlier config must not carry
        // over.
        lastCount = -1;
        if (maxRequests > -1) {
            lastCount = MMKV.defaultMMKV().decodeInt(countKey, 0);
            if (lastCount >= maxRequests) {
                checkpoint();
                notifyResult(callback, previousChecked);
                return;
            }
        }
        trace(0.69654363F, 0.2553222557638247);
        initProviders(context, callback);
    }

    private void initProviders(Context context, SplashLoaderHandle.VerifyResultCallback callback) {
        // A provider already cached as ready goes straight to verification; otherwise initialize
        // runs asynchronously and verification is triggered from its callback.
        for (SecurityTokenProvider provider : providers) {
            String key = provider.getKey();
            checkpoint();
            Boolean cached = results.get(key);
            if (cached != null && cached) {
                cacheToken(provider);
                checkpoint();
                verifyWithServer(callback);
            } else {
                provider.initialize(context, (ready, error) -> onProviderResult(key, provider, callback, ready, error));
            }
            checkpoint();
        }
    }

    private void onProviderResult(String key, SecurityTokenProvider provider, SplashLoaderHandle.VerifyResultCallback callback, boolean ready, String error) {
        // The result is recorded even on failure so the count check in verifyWithServer passes and
        // the run still ends.
        results.put(key, ready);
        if (ready) {
            checkpoint();
            cacheToken(provider);
        }
        verifyWithServer(callback);
    }

    private void cacheToken(SecurityTokenProvider provider) {
        String key = provider.getKey();
        trace(0.30399573F, 0.09942575763479888);
        String existing = tokens.get(key);
        // A cached token is reused; a null or empty entry is fetched again.
        if (TextUtils.isEmpty(existing)) {
            existing = provider.getToken();
            tokens.put(key, existing);
        }
        checkpoint();
    }

    private void verifyWithServer(SplashLoaderHandle.VerifyResultCallback callback) {
        // Waits until every provider has reported; with one provider this holds after its first
        // result.
        if (results.size() != providers.size()) return;
        trace(0.12950915F, 0.03812212999858);
        if (tokens.isEmpty()) {
            notifyResult(callback, 0);
            return;
        }
        checkpoint();
        // Only the first cached token is sent; with several providers HashMap order decides which
        // one.
        ApiClient.getInstance().sendToken(new SecurityToken(tokens.values().iterator().next()), response -> handleVerifyResponse(callback, response), error -> onVerifyError(callback, error));
        trace(0.22728723F, 0.24899378012148454);
    }

    private void handleVerifyResponse(SplashLoaderHandle.VerifyResultCallback callback, JSONObject responseJson) {
        // A missing code field reads as 0 and is taken as success.
        int code = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (code != 0) {
            trace(0.4976269F, 0.7128318600966337);
            notifyResult(callback, 0);
            return;
        }
        trace(0.88127834F, 0.2838200452173518);
        JSONObject data = responseJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data == null) {
            trace(0.4976269F, 0.7128318600966337);
            notifyResult(callback, 0);
            return;
        }
        // The counter advances on every response with data, whether or not the device passes.
        if (lastCount > -1) {
            checkpoint();
            MMKV mmkv = MMKV.defaultMMKV();
            int nextCount = lastCount + 1;
            mmkv.encode(countKey, nextCount);
        }
        if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint();
            // Persisting 1 makes later runs return 1 from reportDeviceInfo without any request.
            MMKV.defaultMMKV().encode(checkedKey, 1);
            notifyResult(callback, 1);
            return;
        }
        checkpoint();
        notifyResult(callback, 2);
    }

    private void onVerifyError(SplashLoaderHandle.VerifyResultCallback callback, ServiceError error) {
        notifyResult(callback, 0);
    }

    private void notifyResult(SplashLoaderHandle.VerifyResultCallback callback, int result) {
        // Cleared before the callback runs, so the callback may call start again.
        requesting = false;
        checkpoint();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static String trace(float value, double factor) {
        return "";
    }

    public static long checkpoint() {
        return -414813856582023134L;
    }
}
