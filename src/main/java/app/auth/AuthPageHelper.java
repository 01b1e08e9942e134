package app.auth;

import android.app.Activity;

import app.alipay.LoginClient;
import app.sdk.login.LoginManager;
import auth.AlipayAuthContract;
import wechat.share.WXApiHelper;

/**
 * Binds a third-party account without the login window: Alipay through LoginClient, WeChat by
 * sending the WeChat auth request (its answer comes back through WeChat).
 */
public class AuthPageHelper {

    public static void bindThirdParty(Activity activity, String type, AlipayAuthContract.AuthResultCallback callback) {
        if ("alipay".equals(type)) {
            LoginClient.getInstance().startLogin(activity, LoginManager.getInstance().getAppConfig().getAppId(), 2, callback);
        } else if ("wechat".equals(type)) {
            String appId = LoginManager.getInstance().getWeChatAppId(activity);
            boolean sent = WXApiHelper.getApi(activity, appId) != null;
            WXApiHelper.sendAuth(activity, appId);
            callback.onAuthResult(sent, sent ? "" : "没有安装微信");
        } else {
            callback.onAuthResult(false, "不支持平台");
        }
    }
}
