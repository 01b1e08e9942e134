/*
 * Implements the HTTP service by turning each GET or POST call into an HttpRequest and adapting
 * the service's callback to the request layer's JsonCallback. The adapter forwards error, finish,
 * success and raw-response events unchanged. It also keeps the response's "ext" object and later
 * hands it to the caller and to the user service as member status. Each request gets its own
 * adapter, so the captured "ext" is never shared between requests.
 */
package app.login;

import app.net.HttpRequest;
import app.reward.model.UserInfo;

import org.json.JSONObject;

import sdk.service.HttpService;
import sdk.service.HttpServiceDefaults;
import sdk.service.ServiceManager;
import sdk.service.UserService;

import sdk.model.MemberStatus;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Http请求代理实现
 */
public class HttpRequester implements HttpService {

    /**
     * Builds the adapter from the caller's callback, using the callback's class for result
     * parsing; a null callback yields a null adapter, which is passed to execute as is.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final HttpService.HttpCallback<T> httpCallback) {
        if (httpCallback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<T>(httpCallback.getClazz()) {
            // Holds the "ext" object of this request's response, or null if the response had none.
            private JSONObject extJson;

            @Override
            public void onError(String error) {
                if (httpCallback != null) {
                    httpCallback.onError(error);
                }
            }

            @Override
            public void onFinish(boolean hasCache) {
                if (httpCallback != null) {
                    httpCallback.onFinish(hasCache);
                }
            }

            @Override
            public void onSuccess(T result) {
                if (httpCallback != null) {
                    httpCallback.onSuccess(result);
                }
            }

            @Override
            public void onResponse(JSONObject json) {
                // The object is captured before super.onResponse runs, so it is already set for
                // any callback that follows; a response without "ext" leaves the field unchanged.
                if (json != null && json.has("ext")) {
                    extJson = json.optJSONObject("ext");
                }
                if (httpCallback != null) {
                    httpCallback.onResponse(json);
                }
                super.onResponse(json);
            }

            // Does nothing unless an "ext" object was captured. The same JSON goes to the caller
            // and is then parsed into MemberStatus for the user service, whose setVipInfo ignores
            // a null status.
            @Override
            public void onExtResponse(UserInfo userInfo) {
                // 处理扩展信息
                if (extJson != null) {
                    if (httpCallback != null) {
                        httpCallback.onExtResponse(extJson);
                    }
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        MemberStatus status = QfqStringUtil.fromJson(extJson.toString(), MemberStatus.class);
                        userService.setVipInfo(status);
                    }
                }
            }
        };
    }

    @Override
    public <T> void post(String baseUrl, String path, JSONObject params, HttpCallback<T> callback) {
        HttpRequest request = HttpRequest.createPost(baseUrl, path);
        // The callback's tag becomes the model key and its URL the status key; both are null when
        // there is no callback.
        request.setParams(params)
               .setModelKey(callback != null ? callback.getTag() : null)
               .setStatusKey(callback != null ? callback.getUrl() : null)
               .execute(wrapCallback(callback));
    }

    @Override
    public <T> void get(String baseUrl, String path, JSONObject params, HttpCallback<T> callback) {
        HttpRequest request = HttpRequest.createGet(baseUrl, path);
        request.setParams(params)
               .setModelKey(callback != null ? callback.getTag() : null)
               .setStatusKey(callback != null ? callback.getUrl() : null)
               .execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return HttpServiceDefaults.getClassName(this);
    }

    @Override
    public String getVersion() {
        // The version is a fixed string, not read from any build setting.
        return "1.0.0";
    }
}
