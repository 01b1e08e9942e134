package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Alipay authorization and account binding, as implemented by app.alipay.AlipayAuth.
 */
public interface AlipayAuthContract {

    void startAuth(Activity activity, String sdkTag, int bizType, AuthResultCallback callback);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void startSignedAuth(Activity activity, String sdkTag, int bizType, AuthResultCallback callback);

    void fetchThirdAppId(Activity activity, String sdkTag, int bizType);

    interface AuthResultCallback {
        void onAuthResult(boolean success, String message);
    }
}
