/*
 * Exposes a single JavaScript-callable method that passes the page's function name straight to the
 * JsCallback given at construction, with either an Activity or a Fragment as host.
 */
package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import callback.JsCallback;
import jsbridge.BaseBridge;

/**
 * "QFQ_SYSTEM" page object: the page names the function that receives ad-position updates.
 */
public class AdNetworkClient extends BaseBridge {
    private final JsCallback callback;

    public AdNetworkClient(Activity activity, JsCallback callback) {
        super(activity, callback);
        this.callback = callback;
    }

    public AdNetworkClient(Fragment fragment, JsCallback callback) {
        super(fragment, callback);
        this.callback = callback;
    }

    @JavascriptInterface
    public void setAdPositionCallback(String name) {
        // With no callback the name is dropped.
        if (callback != null) {
            callback.onCallback(name);
        }
    }
}
