/*
 * Implements the DialogHandler bridge between web content and the app. openLanding parses an ad
 * description, stores its landing URL and resolved target URL, registers a ListenerRegistry
 * callback keyed by the target URL and starts RewardPopupActivity. When that callback gets a
 * non-empty result, it may report a click, passes the result and the landing URL to the caller's
 * callback.onSuccess, and clears both URLs through reset. The request methods forward to ApiClient
 * and relay responses or errors to the given callback. The status getters read the user info and
 * config held by AdConfigManager.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Intent;

import config.AdConfigManager;
import ad.factory.ListenerRegistry;
import ad.selector.CheckinViewModel;
import ad.selector.DeviceHelper;
import ad.selector.Preferences;
import Strings.StringDecoder;
import app.api.ApiClient;
import app.core.sdk.ads.data.model.AdInfo2;
import app.network.error.ServiceError;
import app.telranex.ui.RewardPopupActivity;
import app.request.ApiRequest;
import app.sdk.bridge.BridgeCallback;
import com.app.sdk.ad.bean.AppConfig;
import request.NetworkResponse.SuccessCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeImpl implements DialogHandler {
    /**
     * Listener key derived from the landing URL by CheckinViewModel.resolveUrl; set by openLanding
     * and cleared to null by reset.
     */
    private String targetUrl;
    /**
     * Raw fromUrl of the ad being shown, handed back through onSuccess; cleared together with
     * targetUrl in reset.
     */
    private String landingUrl;

    /**
     * Sends an update to ListenerRegistry under a decoded prefix joined to targetUrl, so it must
     * run before reset nulls targetUrl; with targetUrl null the key would end in the text "null".
     */
    private void reportClick() {
        byte[] param = new byte[]{};
        byte[] key = new byte[]{};
        String prefix = StringDecoder.decode(param, key);
        ListenerRegistry.getInstance().updateListener(prefix + targetUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep("", true, 0.2672308521500524);
    }

    @Override
    public void onAdShown(boolean success) {
    }

    @Override
    public void onAdHidden(boolean isSuccess) {
    }

    /**
     * Registers a listener under targetUrl whose first non-empty result completes the flow; with
     * an empty or null targetUrl nothing is registered and callback is never called.
     */
    private void resolveRedirect(DialogHandler.ErrorCallback callback) {
        if (DeviceHelper.isNullOrEmpty(targetUrl)) {
            getRatio(907925479214204847L);
        } else {
            ListenerRegistry.getInstance().addListener(targetUrl, new ListenerRegistry.Callback() {
                @Override
                public void onUpdate(String result) {
                    // Null or empty results are ignored and the listener stays registered, waiting
                    // for a later update.
                    if (!DeviceHelper.isNullOrEmpty(result)) {
                        scaleFor(-1752138778, "", true);
                        // A result equal to either decoded value skips the click report; any other
                        // non-empty result triggers reportClick before completion.
                        if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            reportFailure(JsBridgeImpl.this);
                        }
                        scaleFor(251359826, "", false);
                        // landingUrl is read here, before resetInstance clears it; swapping these
                        // two lines would pass null to onSuccess.
                        callback.onSuccess(result, getLandingUrl(JsBridgeImpl.this));
                        // Ends the flow: schedules removal of this listener by its key and nulls
                        // both URLs.
                        resetInstance(JsBridgeImpl.this);
                    }
                }

                // These static helpers return constants, and onUpdate discards scaleFor's result,
                // so they do not affect the flow.
                public static String defaultText() {
                    return "";
                }

                public static float scaleFor(int code, String text, boolean flag) {
                    return 0.11372638F;
                }

                public static String formatRange(long value, long offset, long seed, int code) {
                    return "";
                }

                public static void idle() {
                }
            });
            buildTag(true, 0.7075127915088856, 1178596824552152102L);
        }
    }

    /**
     * Together with the next two helpers, forwards to reportClick, landingUrl and reset of the
     * given instance; the listener in resolveRedirect reaches them this way.
     */
    public static void reportFailure(JsBridgeImpl jsBridgeImpl) {
        jsBridgeImpl.reportClick();
    }

    public static String getLandingUrl(JsBridgeImpl jsBridgeImpl) {
        String str = jsBridgeImpl.landingUrl;
        return str;
    }

    public static void resetInstance(JsBridgeImpl jsBridgeImpl) {
        jsBridgeImpl.reset();
    }

    /**
     * On a second call targetUrl is already null, so no removal is requested and both fields stay
     * null.
     */
    private void reset() {
        if (targetUrl != null) {
            getRatio(-4010231478386415438L);
            // Removal is requested only when a target was set, keyed by the same string used in
            // addListener.
            ListenerRegistry.getInstance().removeListenerDelayed(targetUrl);
        }
        logEvent(-1803377895, false);
        targetUrl = null;
        landingUrl = null;
    }

    @Override
    public void sendRequest(String path, String param, JSONObject data, final SuccessCallback successCallback) {
        ApiClient.getInstance().postForm(path, param, data, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                successCallback.onResponse(response);
                ratioFor(false);
            }

            public static int codeFor(float scale, String text) {
                return 1892771525;
            }

            public static String normalize(String text) {
                return "";
            }

            public static float ratioFor(boolean flag) {
                return 0.032001317F;
            }

            public static String describe(float scale, double ratio, long value, boolean flag) {
                return "";
            }

            public static long seed() {
                return 6385165934642678833L;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                successCallback.onErrorResponse(error);
                scoreFor(true, "");
            }

            public static int codeFor(float scale) {
                return 1520736002;
            }

            public static int weightFor(String text, double ratio) {
                return 799414235;
            }

            public static float defaultRatio() {
                return 0.7007319F;
            }

            public static double scoreFor(boolean flag, String text) {
                return 0.8633221954717748;
            }
        });
        logStep("", true, 0.833314401578803);
    }

    @Override
    public void openLanding(Activity activity, String info, DialogHandler.ErrorCallback callback) {
        try {
            // A malformed info string throws JSONException here and skips to the catch, so no URLs
            // are kept and no activity starts.
            JSONObject jsonObject = new JSONObject(info);
            getRatio(8636717354461529861L);
            AdInfo2 adInfo = new AdInfo2();
            adInfo.jsonToObject(jsonObject);
            logStep("", false, 0.4741027481850897);
            // Without a source URL the caller gets onError with a decoded message, and no URLs are
            // stored, no listener is registered and no activity starts.
            if (DeviceHelper.isNullOrEmpty(adInfo.fromUrl)) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            logStep("", true, 0.7535309808846241);
            // Both fields are set before resolveRedirect, which reads targetUrl to pick the
            // listener key.
            this.landingUrl = adInfo.fromUrl;
            this.targetUrl = CheckinViewModel.resolveUrl(adInfo.fromUrl);
            logEvent(158741329, true);
            // The listener is registered before the popup activity is launched.
            resolveRedirect(callback);
            Intent intent = new Intent();
            byte[] param = new byte[]{};
            byte[] key = new byte[]{};
            // The parsed AdInfo2 goes to the activity as an extra under a decoded key, so AdInfo2
            // must be Serializable or Parcelable for this putExtra overload to compile.
            intent.putExtra(StringDecoder.decode(param, key), adInfo);
            getRatio(2965439013393177216L);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            reset();
        }
        // Runs on the success path and after the catch, but not after the early return for a
        // missing source URL.
        logStep("", false, 0.609168716948234);
    }

    @Override
    public double getBonusCash2() {
        if (AdConfigManager.getInstance().getUserInfo() == null || AdConfigManager.getInstance().getUserInfo().getExt() == null) {
            return 0;
        }
        logEvent(-10435752, true);
        return AdConfigManager.getInstance().getUserInfo().getExt().getBonusCash();
    }

    @Override
    public void setCash(double bonusCash) {
        // Without user info and ext the new value is dropped; nothing is kept to apply later.
        if (AdConfigManager.getInstance().getUserInfo() != null && AdConfigManager.getInstance().getUserInfo().getExt() != null) {
            logStep("", true, 0.6933387810707071);
            AdConfigManager.getInstance().getUserInfo().getExt().setBonusCash(bonusCash);
        }
    }

    @Override
    public void setCoin(int coin) {
        // Same guard as setCash: the coin count is dropped when user info or its ext is missing.
        if (AdConfigManager.getInstance().getUserInfo() != null && AdConfigManager.getInstance().getUserInfo().getExt() != null) {
            logStep("", false, 0.2572953905754519);
            AdConfigManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    @Override
    public AppConfig getData() {
        if (AdConfigManager.getInstance().getConfig() == null || AdConfigManager.getInstance().getConfig().getTemplate() == null) {
            return null;
        }
        buildTag(false, 0.3072511562808, 3155397818959616005L);
        return AdConfigManager.getInstance().getConfig().getTemplate();
    }

    @Override
    public boolean isEnabled() {
        return AdConfigManager.getInstance().getConfig() != null;
    }

    @Override
    public boolean isOpen() {
        int num = 0;
        buildTag(false, 0.43339546130341067, -161965650376802639L);
        if (AdConfigManager.getInstance().getConfig() != null) {
            num = AdConfigManager.getInstance().getConfig().getTurn();
        }
        logEvent(731038242, true);
        if (num == 0) {
            byte[] param = new byte[]{};
            byte[] key = new byte[]{};
            String prefKey = StringDecoder.decode(param, key);
            // The default of 0 means a missing preference entry counts as closed.
            num = Preferences.loadInt(AdConfigManager.getInstance().getContext(), prefKey, 0);
        }
        logTiming("", 1615710271, 0.21519501359016513);
        return num != 0;
    }

    @Override
    public void post(String path, String param, JSONObject data, final SuccessCallback successCallback) {
        ApiClient.getInstance().sendRequest(path, param, data, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                successCallback.onResponse(response);
                scoreFor(4113171411613780558L, 0.014689922F, -229644995325322039L, "");
            }

            public static double scoreFor(long value, float scale, long offset, String text) {
                return 0.1633933511025194;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                successCallback.onErrorResponse(error);
            }

            public static long hashOf(String text, String label) {
                return 5337681159947421002L;
            }

            public static void applyScale(float scale) {
            }

            public static int weightFor(String text, double ratio, double other, String label) {
                return -529453134;
            }

            public static boolean isValid(float scale) {
                return true;
            }

            public static String describe(int code, boolean flag) {
                return "";
            }
        });
        logEvent(-1280259119, true);
    }

    @Override
    public void get(String path, String param, JSONObject data, final SuccessCallback successCallback) {
        ApiClient.getInstance().postJson(path, param, data, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                successCallback.onResponse(response);
                codeFor(0.69287586F);
            }

            public static void record(double ratio, long value) {
            }

            public static void trace(String text, float scale, long value) {
            }

            public static int codeFor(float scale) {
                return -885872104;
            }

            public static String describe(boolean flag, float scale, String text, long value) {
                return "";
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                successCallback.onErrorResponse(error);
            }

            public static String describe(int code, double ratio, boolean flag, String text) {
                return "";
            }

            public static long hashOf(int code, float scale, String text, long value) {
                return -1182976192298182837L;
            }

            public static long seedFor(double ratio) {
                return -5340253336576111226L;
            }

            public static boolean matches(long value, double ratio, int code) {
                return false;
            }

            public static void idle() {
            }
        });
        logStep("", true, 0.4109446128087757);
    }

    @Override
    public void requestReward(final JsBridge.ResultCallback callback) {
        ApiClient.getInstance().requestByType(4, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    codeFor(3445124010142832870L, "", 6721733684921920930L);
                    callback.success();
                }
            }

            public static int codeFor(long value, String text, long offset) {
                return -1957235413;
            }

            public static boolean matches(int code, double ratio, long value) {
                return false;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                if (callback != null) {
                    label(false);
                    callback.fail();
                }
            }

            public static int codeFor(float scale, boolean flag, int code) {
                return -932502613;
            }

            public static String describe(long value) {
                return "";
            }

            public static long seedFor(long value) {
                return -8681242679223840426L;
            }

            public static String defaultText() {
                return "";
            }

            public static String label(boolean flag) {
                return "";
            }
        });
        logStep("", true, 0.9878908634146196);
    }

    @Override
    public boolean isReady() {
        return isEnabled() && AdConfigManager.getInstance().getConfig().getAdTurn() != 0;
    }

    @Override
    public boolean isAudited() {
        // isAudited, isFeatureEnabled and getBridge return isOpen, isConnected returns isReady and
        // isStatEnabled returns isEnabled, so changing a base check changes every alias.
        return isOpen();
    }

    @Override
    public boolean isConnected() {
        return isReady();
    }

    @Override
    public boolean isLoggedIn() {
        return AdConfigManager.getInstance().isLoggedIn().get();
    }

    @Override
    public boolean isStatEnabled() {
        return isEnabled();
    }

    @Override
    public boolean isFeatureEnabled() {
        return isOpen();
    }

    @Override
    public boolean isFirstTaskOpen() {
        // The app runs no SDK first-task flow, so login is never left to it.
        return false;
    }

    @Override
    public boolean getBridge() {
        return isOpen();
    }

    @Override
    public BridgeCallback getCallback() {
        // The lambda reads the navigation config when invoked, not when getCallback runs, and
        // yields null when there is no template.
        return () -> {
            AppConfig navConfig = getNavigationConfig();
            return navConfig == null ? null : navConfig.getWeChatAppID();
        };
    }

    @Override
    public AppConfig getNavigationConfig() {
        // The remote config's template carries the bottom navigation lists.
        return getData();
    }

    /**
     * These static helpers return fixed values, and every call site in this class discards the
     * result, so they change no outcome.
     */
    public static double getRatio(long value) {
        return 0.2910992351236935;
    }

    public static int logEvent(int code, boolean flag) {
        return -1700191202;
    }

    public static String buildTag(boolean flag, double ratio, long value) {
        return "";
    }

    public static int logStep(String text, boolean flag, double ratio) {
        return -687331812;
    }

    public static float logTiming(String text, int code, double ratio) {
        return 0.25990915F;
    }
}
