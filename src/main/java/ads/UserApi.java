/*
 * Contract for the user-account layer: login and logout, current user info, credential storage,
 * and requests described by a URL, an int method, and a string or JSON body. Results come back
 * through four callback types: StringCallback for raw text, ListCallback for UserCoin lists,
 * ErrorCallback for user-info outcomes and cancellation, and CredentialCallback for id and token
 * pairs.
 */
package ads;

import android.app.Activity;

import com.app.sdk.ad.bean.UserCoin;
import com.app.sdk.ad.bean.UserInfo;

import java.util.List;

import org.json.JSONObject;

public interface UserApi {

    //登出
    void logout();

    //获取用户信息
    UserInfo getUserInfo();

    /**
     * The four string-based request methods share one shape: the body or header goes in as a
     * single string, and the reply comes back as text through StringCallback.
     */
    void requestAuthorized(String url, int method, String header, StringCallback callback);

    void getWithParams(String url, int method, String params, StringCallback callback);

    void postWithParams(String url, int method, String params, StringCallback callback);

    void putData(String url, int method, String data, StringCallback callback);

    void fetchList(int type, boolean isDivision, ListCallback callback);

    void fetchUrl(String url, ErrorCallback callback);

    /**
     * 启动登录
     * @param activity 上下文
     */
    void startLogin(Activity activity, String from);

    void postJson(String url, JSONObject params, ErrorCallback callback);

    void registerCallback(CredentialCallback callback);

    void addLoginListener(ErrorCallback callback);

    void saveCredentials(String id, String token);

    interface ListCallback {
        void onSuccess(List<UserCoin> data);

        void onError(String message);
    }

    /**
     * fetchUrl, postJson and addLoginListener all report through this type, so one listener
     * handles both a user-info result with a message and a cancellation.
     */
    interface ErrorCallback {
        void onError(UserInfo userInfo, String msg);

        void onCancel(String cancel);
    }

    interface StringCallback {
        void onSuccess(String data);

        void onFailure(String message);
    }

    interface CredentialCallback{
        void onResult(String id, String token);
    }
}
