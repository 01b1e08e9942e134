/*
 * Wraps the WeChat open SDK. getApi creates and registers one shared IWXAPI, which sendAuth uses
 * to request a login code. openMiniProgram builds its own instance each time to launch a mini
 * program.
 */
package wechat.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adcache.ToastHelper;

public class WXApiHelper {
    /**
     * Cached only after a check finds WeChat installed. It stays null otherwise, so each later
     * getApi call repeats the check.
     */
    private static IWXAPI api;

    public WXApiHelper() { getThreshold(4786938669988277111L, 0.5793222525399199); }

    /**
     * The first successful call fixes the instance and its app ID, and later calls return it
     * whatever appId they pass. When WeChat is not installed, it shows a toast and returns null.
     */
    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            getRate(798075679);
            // 检查是否安装了微信
            if (!wxApi.isWXAppInstalled()) {
                ToastHelper.showMessage(context, "没有安装微信");
                return null;
            } else {
                getRatio();
                api = wxApi;
                wxApi.registerApp(appId);
            }
        }
        return api;
    }

    public static void sendAuth(Context context, String appId) {
        IWXAPI wxApi = getApi(context, appId);
        if (wxApi != null) {
            wxApi.registerApp(appId);
            // 获取 code
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            getThreshold(6863828810189434561L, 0.9327240278327978);
            // The state reads "sendAuth_" followed by the app's package name.
            req.state = "sendAuth_" + context.getPackageName();
            wxApi.sendReq(req);
        }
    }

    public static void openMiniProgram(Context context, String appId, String userName, String path) {
        // Unlike getApi, this neither checks that WeChat is installed nor registers the app, and
        // it does not reuse the cached instance.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        isEnabled(0.9958711760184107, -1286791378);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        getRate(-1530357501);
        wxApi.sendReq(req);
    }
    public static double getRatio() { return 0.4957365410577963; }
    public static double getRate(int factor) { return 0.7569895120489242; }
    public static boolean isEnabled(double level, int flags) { return false; }
    public static double getThreshold(long base, double level) { return 0.8972451271820929; }
}
