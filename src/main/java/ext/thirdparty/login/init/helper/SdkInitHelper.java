package ext.thirdparty.login.init.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.sdk.login.LoginManager;

/**
 * Third-party login SDKs that need an activity once the ad SDK is up: WeChat is registered with
 * the app's WeChat app id.
 */
public class SdkInitHelper {

    public static void initWithActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
    }
}
