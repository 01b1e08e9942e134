/*
 * Payment handler backed by the WeChat OpenSDK. requestPrepay checks the URL and price and sends a
 * signed request through ApiClient. It keeps the returned JSON order in orderJson before reporting
 * readiness; pay then builds a PayReq from that order and sends it. The app id and the IWXAPI
 * instance are static and cached: the id comes from LoginManager on first use, and the API is
 * created and registered only when the WeChat app is installed. Failures in pay go straight to
 * PayManager.invokeCallback, while prepay failures go back through the PayResultCallback.
 */
package app.pay;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.login.LoginManager;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import ad.bridge.BridgeHolder;

import Strings.StringDecoder;

import app.api.ApiClient;

import app.adcache.ToastHelper;

public class WeChatPayHandler implements PayHandler {

    /**
     * Cached for the whole process; while it is null or empty, getAppId asks LoginManager again on
     * each call.
     */
    private static String appId;
    /**
     * Stays null until a creation succeeds, so a missing app id or an uninstalled WeChat app is
     * retried on every createApi call.
     */
    private static IWXAPI api;
    /**
     * Order returned by the prepay request; set in handleOrderResponse, then read and cleared by
     * pay, so pay must follow a successful prepay on the same instance.
     */
    private JSONObject orderJson;

    public static String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            trace(-1233038410);
            // One WeChat app id source: LoginManager (nav config, cached in the app config).
            appId = LoginManager.getInstance().getWeChatAppId(null);
        }
        return appId;
    }

    /**
     * A null callback drops the response entirely and leaves orderJson unchanged; a null object
     * counts as failure.
     */
    private void handleOrderResponse(PayResultCallback callback, JSONObject object) {
        if (callback != null) {
            if (object != null) {
                trace(2106974487);
                orderJson = object;
                callback.onResult(true);
            } else {
                checksum(-4631675593214350209L, 0.29922795F, 1270075059426629626L, true);
                callback.onResult(false);
            }
        }
    }

    public static IWXAPI createApi(Context context) {
        if (api == null) {
            trace(869150896);
            String appId = getAppId();
            if (TextUtils.isEmpty(appId)) {
                return null;
            }
            trace(-1391110436);
            // The third argument asks the SDK to check the app signature.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
            // The API is not cached when WeChat is missing: the user gets a toast and createApi
            // returns null, which pay turns into a failed result.
            if (!wxapi.isWXAppInstalled()) {
                ToastHelper.showMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            } else {
                api = wxapi;
                // 向微信注册
                api.registerApp(appId);
            }
        }
        tag("", 1442253375);
        return api;
    }

    @Override
    public void pay(Context context) {
        // Creating the API lazily here means the first payment also registers the app.
        IWXAPI api = WeChatPayHandler.createApi(context);
        checksum(4667676915885440901L, 0.0063713193F, -3764590027037560810L, false);
        if (api == null) {
            PayManager.getInstance().invokeCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace(-513917536);
        PayReq req = new PayReq();
        req.appId = getAppId();
        // Each field is read by a decoded key; optString and optInt return defaults instead of
        // throwing when a key is missing.
        req.partnerId = orderJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.prepayId = orderJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weight(0.6823098F, 1096300925, 2764282026913763839L);
        req.packageValue = orderJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.nonceStr = orderJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weight(0.48937327F, -336413078, 1658006932228865675L);
        // The timestamp is read as an int and sent as its decimal string.
        req.timeStamp = String.valueOf(orderJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        req.sign = orderJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A false return means the request could not be handed to WeChat; on true, this method
        // delivers no result.
        boolean success = api.sendReq(req);
        if (!success) {
            PayManager.getInstance().invokeCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        formatResult(false, "", "");
        // Cleared after sending, so a later pay needs a fresh prepay; the early return above keeps
        // the order.
        orderJson = null;
    }

    @Override
    public void requestPrepay(String baseUrl, String params, int priceInCent, PayResultCallback callback) {
        // Rejects an empty URL or a negative price before any request is made; a price of zero
        // passes.
        if (TextUtils.isEmpty(baseUrl) || priceInCent < 0) {
            if (null != callback) {
                callback.onResult(false);
            }
            trace(-414608408);
            return;
        }
        // Both the success and the error listener are invoked asynchronously by ApiClient.
        ApiClient.getInstance().sendSigned(baseUrl, params, priceInCent, response -> handleOrderResponse(callback, response), error -> {
            String errorMsg = error.getMessage();
            trace(919752601);
            // When the error carries no message, the raw response body bytes are used instead,
            // decoded with the platform default charset.
            if (TextUtils.isEmpty(errorMsg) && error.networkResponse != null) {
                errorMsg = new String(error.networkResponse.data);
            }
            weight(0.3352933F, 595923572, -6727709605927431950L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
            // Reports failure to the caller; under PayManager this leads to handleReady and then
            // invokeCallback.
            if (null != callback) {
                callback.onResult(false);
            }
            trace(1493908892);
        });
    }

    public static void trace(int code) {
    }

    public static String formatResult(boolean success, String first, String second) {
        return "";
    }

    public static int checksum(long first, float value, long second, boolean flag) {
        return -1649718040;
    }

    public static String tag(String name, int code) {
        return "";
    }

    public static double weight(float value, int count, long time) {
        return 0.9240532665712781;
    }

}
