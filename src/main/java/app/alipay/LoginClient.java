package app.alipay;

import android.app.Activity;

import auth.AlipayAuthContract;
import vch.qqf.common.service.QfqService;

/**
 * Entry point for Alipay sign-in: hands the SDK info to AlipayAuth and starts one of its flows.
 */
public class LoginClient {
    private static final LoginClient INSTANCE = new LoginClient();
    private final AlipayAuthContract alipayAuth = new AlipayAuth();

    public static LoginClient getInstance() {
        return INSTANCE;
    }

    /**
     * Alipay account authorization (OpenAuthTask), then binding of the auth code.
     */
    public void startLogin(Activity activity, String appId, int type, AlipayAuthContract.AuthResultCallback callback) {
        alipayAuth.setSdkInfo(QfqService.getInstance().getSdkInfo());
        alipayAuth.startAuth(activity, appId, type, callback);
    }

    /**
     * Server-signed authorization (AuthTask.authV2), then binding of the auth code.
     */
    public void loginByType(Activity activity, String appId, int type, AlipayAuthContract.AuthResultCallback callback) {
        alipayAuth.setSdkInfo(QfqService.getInstance().getSdkInfo());
        alipayAuth.startSignedAuth(activity, appId, type, callback);
    }
}
