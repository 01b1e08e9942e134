package ad.bridge;

import android.app.Activity;

import com.app.sdk.ad.bean.AppConfig;

import app.sdk.bridge.BridgeCallback;

import org.json.JSONObject;

import request.NetworkResponse;

/**
 * The SDK's backend bridge: requests to the app's server, the user's balance, and the switches
 * read from the SDK's remote config.
 */
public interface DialogHandler {

    void onAdShown(boolean success);

    void onAdHidden(boolean isSuccess);

    /** GET with the params as query string. */
    void sendRequest(String baseUrl, String path, JSONObject params, NetworkResponse.SuccessCallback callback);

    /** POST with the params as encoded JSON body. */
    void post(String baseUrl, String path, JSONObject params, NetworkResponse.SuccessCallback callback);

    /** Request with the params as encoded JSON body, used for the app's GET calls. */
    void get(String baseUrl, String path, JSONObject params, NetworkResponse.SuccessCallback callback);

    void openLanding(Activity activity, String info, ErrorCallback callback);

    double getBonusCash2();

    void setCash(double cash);

    void setCoin(int coin);

    AppConfig getData();

    /** The SDK's remote config has been loaded. */
    boolean isEnabled();

    /** The remote config has ad turns on (the app runs in its open, non-review state). */
    boolean isOpen();

    boolean isReady();

    boolean isAudited();

    boolean isConnected();

    boolean isLoggedIn();

    boolean isStatEnabled();

    boolean isFeatureEnabled();

    boolean isFirstTaskOpen();

    boolean getBridge();

    BridgeCallback getCallback();

    AppConfig getNavigationConfig();

    void requestReward(JsBridge.ResultCallback callback);

    interface ErrorCallback {
        void onSuccess(String result, String landingUrl);

        void onError(String message);
    }
}
