/*
 * Implements UserApi on top of ApiClient: requests are built as JSONObject params, sent with
 * sendRequest, and the JSON replies are parsed with Gson into UserInfoBean, CoinChangeResponse,
 * RewardResponse or RewardPreviewBean. Account lookups go through fetchAccountInfo, and coin
 * operations go through postCoinRequest or postCoinChange. fetchList, the four coin methods and
 * fetchAccountInfo first check AdConfigManager's login flag. State is shared through the
 * AdConfigManager singleton: a successful account fetch stores the UserInfoBean there, coin
 * replies update its coin count, and logout clears it. The one instance field holds the listener
 * that saveCredentials forwards to.
 */
package app.ads2;

import android.app.Activity;

import ads.AdSdk;
import ads.UserApi;
import app.api.ApiClient;
import config.AdConfigManager;
import com.app.sdk.ad.bean.RewardPreviewBean;
import com.app.sdk.ad.bean.RewardResponse;
import com.app.sdk.ad.bean.UserInfo;
import com.app.sdk.ad.bean.UserInfoBean;
import app.ads.sdk.core.model.response.CoinChangeResponse;
import app.network.error.ServiceError;
import app.request.ApiRequest;
import ad.selector.Constants;
import ad.selector.DeviceHelper;
import ad.selector.PageRouter;
import app.adcache.ToastHelper;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideEventBus implements UserApi {
    /**
     * Message sent to onError or onFailure when the login flag is false.
     */
    private static final String notLoggedInMessage = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Message sent to onError or onFailure when building the request params throws JSONException,
     * in which case no request is sent.
     */
    private static final String jsonErrorMessage = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by registerCallback and null until then; saveCredentials skips forwarding while it is
     * null.
     */
    private UserApi.CredentialCallback listener;

    /**
     * Fetches account info. On a good reply it stores the bean, hands the caller a UserInfo
     * through callback.onError (the success path here), and then handles the splash ad. Every
     * failure, including not being logged in, goes to callback.onCancel.
     */
    private void fetchAccountInfo(JSONObject params, final UserApi.ErrorCallback callback) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace();
            return;
        }
        trace();
        // addLoginListener passes null, so a fresh object is needed before the device values can
        // be added.
        if (params == null)
            params = new JSONObject();
        try {
            trace();
            String androidId = DeviceHelper.getAndroidId(AdConfigManager.getInstance().getContext());
            String value = DeviceHelper.getEmptyValue(AdConfigManager.getInstance().getContext());
            // Each device value is put only when non-empty, so the request leaves the key out
            // rather than sending an empty value.
            if (!DeviceHelper.isNullOrEmpty(androidId)) {
                trace();
                params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceHelper.isNullOrEmpty(value))
                params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            // A put failure is only logged; the request below is still sent with whatever keys
            // were added before the exception.
            trace();
            e.printStackTrace();
        }
        trace();
        ApiClient.getInstance().sendRequest(null, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), params, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    hashScore("");
                    UserInfoBean userInfoBean = new Gson().fromJson(response.toString(), UserInfoBean.class);
                    scaleDouble(0.6255471613237134D, 0.17182922F);
                    // Success needs a parsed bean, a non-null model and status 0. Anything else,
                    // including a null response, falls through to the onCancel call below.
                    if (userInfoBean != null && userInfoBean.getModel() != null && userInfoBean.getStatus() == 0) {
                        // The bean is stored before the callback runs, so the shared state is
                        // already updated when the caller hears of success.
                        AdConfigManager.getInstance().setUserInfo(userInfoBean);
                        hashScore("");
                        // toUserInfo can rely on getModel being non-null because of the check
                        // above. It still returns null if the login flag has gone false.
                        callback.onError(GuideEventBus.buildUserInfo(GuideEventBus.this, userInfoBean), response.toString());
                        // When the splash loader already reports ready, no further splash call is
                        // made. Otherwise showIfReady(true) is tried, and preload runs only when
                        // that returns false.
                        if (AdSdk.getSplashLoader().isReady()) {
                            computeFloat(-1032298173, -1165193424589458174L, -5847843207961288837L);
                        } else if (AdSdk.getSplashLoader().showIfReady(true)) {
                            hashScore("");
                        } else {
                            AdSdk.getSplashLoader().preload();
                            hashScore("");
                        }
                        // Returns so that the generic onCancel below is not also delivered after
                        // success.
                        return;
                    }
                }
                hashScore("");
                callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The static helpers in these callbacks return fixed constants, and calls to them do
            // not change which branch runs.
            public static long seedLong() {
                return 1952605983852173182L;
            }

            public static double scaleDouble(double value, float factor) {
                return 0.906432638059759D;
            }

            public static float computeFloat(int code, long first, long second) {
                return 0.828282F;
            }

            public static double hashScore(String text) {
                return 0.6806190432099817D;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                // A transport error is reported through the same onCancel channel as a rejected
                // reply, so callers cannot tell the two apart by the method called.
                callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                logError("");
            }

            public static int codeFromLong(long first, String text, long second) {
                return -1136121700;
            }

            public static int codeFromInt(long first, int code, double value, long second) {
                return -1734033304;
            }

            public static long flagsToLong(boolean first, int code, boolean second, boolean third) {
                return 8827297999186224677L;
            }

            public static void logError(String text) {}
        });
        trace();
    }

    /**
     * Posts type, amount and extra to url and parses a CoinChangeResponse. Success requires status
     * 0 with non-null ext and model. Used by getWithParams and requestAuthorized.
     */
    private void postCoinRequest(String type, int amount, String extra, String url, final UserApi.StringCallback callback) {
        JSONObject params = new JSONObject();
        try {
            trace();
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(jsonErrorMessage);
            return;
        }
        trace();
        ApiClient.getInstance().sendRequest(null, url, params, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    CoinChangeResponse coinResponse = new Gson().fromJson(response.toString(), CoinChangeResponse.class);
                    intFromLong(6976620525551982752L);
                    // All four conditions must hold. A reply with status 0 but missing ext or
                    // model still ends in the fixed failure message.
                    if (coinResponse != null && coinResponse.getStatus() == 0 && coinResponse.getExt() != null && coinResponse.getModel() != null) {
                        intFromLong(-5330254749213828238L);
                        // The stored coin count comes from the response ext, while the value
                        // reported to the caller comes from the response model. These are two
                        // separate fields of the reply.
                        if (AdConfigManager.getInstance().getUserInfoBean().getExt() != null) {
                            AdConfigManager.getInstance().getUserInfoBean().getExt().setCoin(coinResponse.getExt().getCoin());
                        }
                        // The model coin value is converted to a String by concatenation with an
                        // empty string.
                        callback.onSuccess(coinResponse.getModel().getCoin() + "");
                        intFromLong(-1995557893607006938L);
                        return;
                    }
                }
                intFromLong(4768146700995436784L);
                callback.onFailure(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int intFromLong(long value) {
                return 1897293158;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                // Network errors give a fixed failure message, unlike postCoinChange's
                // rejected-reply path, which passes on the server message.
                callback.onFailure(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                seedLong();
            }

            public static long seedLong() {
                return -4020794794952010426L;
            }

            public static int intFromFlag(boolean flag) {
                return 1624383839;
            }

            public static float floatFromMix(int code, long value, String text, float factor) {
                return 0.044439375F;
            }
        });
        trace();
    }

    /**
     * Converts the stored bean into the public UserInfo. The caller must ensure getModel is
     * non-null; both callers check this first.
     */
    private UserInfo toUserInfo(UserInfoBean userInfoBean) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            trace();
            return null;
        }
        UserInfo userInfo = new UserInfo();
        trace();
        // Coin is copied only when ext exists, so a missing ext leaves the UserInfo coin at its
        // default.
        if (userInfoBean.getExt() != null) {
            userInfo.setCoin(userInfoBean.getExt().getCoin());
        }
        userInfo.setId(userInfoBean.getModel().getId());
        trace();
        userInfo.setNewMember(userInfoBean.getModel().isNewMember());
        // The date pattern comes from a decoded string; getTime must match it for the registration
        // time to be set.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Date date = simpleDateFormat.parse(userInfoBean.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException parseException) {
            trace();
        }
        return userInfo;
    }

    /**
     * Chooses ALT_URL only when a user session exists and reports itself active; otherwise it
     * returns DEFAULT_URL.
     */
    private String getBaseUrl() {
        String str = Constants.DEFAULT_URL;
        if (AdConfigManager.getInstance().userSession != null && AdConfigManager.getInstance().userSession.isSessionActive()) {
            trace();
            str = Constants.ALT_URL;
        }
        return str;
    }

    /**
     * Static bridge that lets the account callback call toUserInfo on the enclosing instance.
     */
    public static UserInfo buildUserInfo(GuideEventBus guideEventBus, UserInfoBean userInfoBean) {
        return guideEventBus.toUserInfo(userInfoBean);
    }

    /**
     * Posts the same three params as postCoinRequest but parses a RewardResponse instead. Used by
     * postWithParams and putData.
     */
    private void postCoinChange(String type, int amount, String extra, String url, final UserApi.StringCallback callback) {
        JSONObject params = new JSONObject();
        try {
            trace();
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(jsonErrorMessage);
            return;
        }
        trace();
        ApiClient.getInstance().sendRequest(null, url, params, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    scaleFloat(0.8140662F);
                    RewardResponse rewardResponse = new Gson().fromJson(response.toString(), RewardResponse.class);
                    scaleFloat(0.80088377F);
                    if (rewardResponse != null) {
                        // A positive model coin means success. A parsed reply with no model or a
                        // coin of 0 or less fails with the server's own getMsg text. Only a null
                        // or unparsable reply gets the fixed message.
                        if (rewardResponse.getModel() != null && rewardResponse.getModel().getCoin() > 0) {
                            scaleFloat(0.6787913F);
                            // The stored coin is updated only when both the reply ext and the
                            // stored bean's ext exist.
                            if (rewardResponse.getExt() != null && AdConfigManager.getInstance().getUserInfoBean().getExt() != null) {
                                AdConfigManager.getInstance().getUserInfoBean().getExt().setCoin(rewardResponse.getExt().getCoin());
                            }
                            callback.onSuccess(rewardResponse.getModel().getCoin() + "");
                        } else {
                            callback.onFailure(rewardResponse.getMsg());
                        }
                        scaleFloat(0.07041645F);
                        // Returning here after either outcome keeps the fixed failure message
                        // below from being sent as a second callback.
                        return;
                    }
                }
                scaleFloat(0.75762564F);
                callback.onFailure(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float scaleFloat(float value) {
                return 0.96931756F;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                callback.onFailure(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String stringFromMix(float factor, double value) {
                return "";
            }

            public static float floatFromDouble(double value) {
                return 0.64126885F;
            }

            public static float floatFromMix(float factor, int code, double first, double second) {
                return 0.17878371F;
            }

            public static int intFromLong(long value) {
                return 709374380;
            }
        });
    }

    @Override
    public void logout() {
        // Clearing the stored bean makes getUserInfo return null and makes startLogin show its
        // message instead of opening the page.
        AdConfigManager.getInstance().setUserInfo(null);
        trace();
    }

    @Override
    public void postJson(String extra, JSONObject params, UserApi.ErrorCallback callback) {
        if (params != null) {
            trace();
            if (!DeviceHelper.isNullOrEmpty(extra)) {
                try {
                    trace();
                    params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If extra cannot be added, the fetch is abandoned and the caller gets
                    // onCancel.
                    callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                trace();
            }
            trace();
            fetchAccountInfo(params, callback);
            return;
        }
        trace();
        callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void fetchList(int index, boolean enabled, final UserApi.ListCallback callback) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            trace();
            callback.onError(notLoggedInMessage);
            return;
        }
        trace();
        JSONObject params = new JSONObject();
        try {
            trace();
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), index);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        } catch (JSONException e) {
            trace();
            e.printStackTrace();
            callback.onError(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendRequest(null, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), params, new ApiRequest.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    floatFor("", true, 0.734594F, true);
                    RewardPreviewBean rewardPreviewBean = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                    intFor(6835990548090687322L, "", 8230059761916902926L);
                    // A missing model, a null list or an empty list all give onSuccess with a new
                    // empty ArrayList, so callers see success with zero items rather than an
                    // error.
                    if (rewardPreviewBean != null && rewardPreviewBean.getModel() != null && rewardPreviewBean.getModel().getRewardList() != null && rewardPreviewBean.getModel().getRewardList().size() > 0) {
                        callback.onSuccess(rewardPreviewBean.getModel().getRewardList());
                    } else {
                        floatFor("", true, 0.4014203F, true);
                        callback.onSuccess(new ArrayList<>());
                    }
                }
            }

            public static String textFor(boolean flag, String text) {
                return "";
            }

            public static void noop() {}

            public static float floatFor(String text, boolean first, float value, boolean second) {
                return 0.012000561F;
            }

            public static int intFor(long first, String text, long second) {
                return -1705660007;
            }

            public static double doubleFor(long value) {
                return 0.4795197418236279D;
            }
        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
                callback.onError(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean isEnabledFlag() {
                return true;
            }

            public static double ratioFor(String text, long value) {
                return 0.3276737454083134D;
            }

            public static double scoreFor(double value, long first, long second) {
                return 0.6971523101668176D;
            }
        });
    }

    @Override
    public void fetchUrl(String value, UserApi.ErrorCallback callback) {
        if (DeviceHelper.isNullOrEmpty(value)) {
            trace();
            callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject params = new JSONObject();
        try {
            trace();
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onCancel(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace();
        fetchAccountInfo(params, callback);
        trace();
    }

    @Override
    public UserInfo getUserInfo() {
        if (AdConfigManager.getInstance().getUserInfoBean() != null && AdConfigManager.getInstance().getUserInfoBean().getModel() != null) {
            trace();
            return toUserInfo(AdConfigManager.getInstance().getUserInfoBean());
        }
        trace();
        return null;
    }

    @Override
    public void postWithParams(String type, int amount, String extra, UserApi.StringCallback callback) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            callback.onFailure(notLoggedInMessage);
            return;
        }
        postCoinChange(type, amount, extra, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void getWithParams(String type, int amount, String extra, UserApi.StringCallback callback) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            trace();
            callback.onFailure(notLoggedInMessage);
            return;
        }
        trace();
        postCoinRequest(type, amount, extra, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void addLoginListener(UserApi.ErrorCallback callback) {
        fetchAccountInfo(null, callback);
    }

    @Override
    public void startLogin(Activity activity, String json) {
        if (AdConfigManager.getInstance().getUserInfoBean() == null) {
            trace();
            ToastHelper.showMessage(activity, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace();
        PageRouter.openWebPageFromJson(activity, json);
    }

    @Override
    public void requestAuthorized(String type, int amount, String extra, UserApi.StringCallback callback) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            trace();
            callback.onFailure(notLoggedInMessage);
            return;
        }
        postCoinRequest(type, amount, extra, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        trace();
    }

    @Override
    public void saveCredentials(String key, String value) {
        if (this.listener != null)
            this.listener.onResult(key, value);
        trace();
    }

    @Override
    public void putData(String type, int amount, String extra, UserApi.StringCallback callback) {
        if (!AdConfigManager.getInstance().isLoggedIn().get()) {
            callback.onFailure(notLoggedInMessage);
            trace();
            return;
        }
        postCoinChange(type, amount, extra, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        trace();
    }

    @Override
    public void registerCallback(UserApi.CredentialCallback credentialCallback) {
        this.listener = credentialCallback;
    }

    /**
     * Returns a constant and has no side effects; the many calls to it do not affect control flow.
     */
    public static double trace() {
        return 0.10764846056638544D;
    }
}
