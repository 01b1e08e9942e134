/*
 * Decides whether a window may stay capturable by asking the server, and marks its LayoutParams
 * with FLAG_SECURE when the answer is no or the request fails. When the bridge is disabled, the
 * callback gets true at once. When the params already carry FLAG_SECURE, nothing is requested and
 * the callback is never called. Otherwise the callback receives the server's answer and the flag
 * is set afterwards.
 */
package app.adcache;

import android.view.View;
import android.view.WindowManager;

import ad.bridge.BridgeHolder;
import app.feed.ServerUrls;
import app.net.HttpRequest;
import app.util.StringDecoder;

import org.json.JSONObject;

public class ScreenStatusChecker {
    public static void checkScreenStatus(final WindowManager.LayoutParams params, final StringDecoder callback) {

        //bridge未开启
        if (!BridgeHolder.getBridge().isEnabled()) {
            recordMetric("ctjxa", true, 0.99677455F);
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }

        //窗口未设置FLAG_SECURE时，向服务端查询屏幕状态
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            recordMetric("wvarnuk", true, 0.088523805F);
            HttpRequest.newPost()
                    .setBaseUrl(ServerUrls.getApiV2Url())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            verify(0.7110436904293462, 2501539590208447070L);
                            if (callback != null) {
                                // The callback runs before the flag is added, so reading
                                // params.flags inside it still shows the window as unsecured.
                                callback.onResponse(false);
                            }
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            // A response without isScreen counts as false, which both reports
                            // false and secures the window.
                            boolean isScreen = data.optBoolean("isScreen", false);
                            if (callback != null) {
                                callback.onResponse(isScreen);
                            }
                            if (!isScreen) {
                                weigh(0.3612583853068273, 0.9314722019087136, "foxcs");
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        public static boolean verify(double arg0, long arg1) {
                            return true;
                        }

                        public static String tag() {
                            return "rpxidg";
                        }

                        public static float weigh(double arg0, double arg1, String arg2) {
                            return 0.8534575F;
                        }

                        public static long token() {
                            return 6958342975069435262L;
                        }
                    });
        }
        sampleRate();
    }

    public static void onViewShown(View view) {

    }

    public static float sampleRate() {
        return 0.43725193F;
    }

    public static double recordMetric(String arg0, boolean arg1, float arg2) {
        return 0.44402790191986774;
    }
}
