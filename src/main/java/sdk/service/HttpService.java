package sdk.service;

import org.json.JSONObject;

/**
 * HTTP 服务接口
 * 统一封装 GET / POST 请求
 *
 */
public interface HttpService extends BaseService {

    /**
     * A callback receives both a raw JSONObject and a typed result. This interface does not fix
     * the order of these calls.
     */
    @Override
    String getName();

    /**
     * HTTP 响应回调接口
     * @param <T> 目标数据类型
     */
    interface HttpCallback<T> {

        /** 请求URL */
        default String getUrl() {
            return null;
        }

        /** 请求标识 */
        default String getTag() {
            return null;
        }

        /** 请求成功回调 */
        default void onResponse(JSONObject response) {
        }

        /** 请求成功回调 */
        void onSuccess(T response);

        /** 请求完成 */
        default void onFinish(boolean cacheUsed) {
        }

        /** 请求完成回调 - 返回JSONObject响应 */
        default void onExtResponse(JSONObject response) {
        }

        /** 请求失败回调 */
        void onError(String errorMsg);

        /**
         * T is erased at runtime, so this Class object is the only runtime handle on the type
         * behind onSuccess.
         */
        Class<T> getClazz();
    }

    /**
     * POST 请求接口
     * @param url 请求地址
     * @param formData 表单数据
     * @param extra 附加参数
     * @param callback 响应回调
     */
    <T> void post(String url,String formData, JSONObject extra, HttpCallback<T> callback);

    /**
     * GET 请求接口
     * @param url 请求地址
     * @param query 请求参数
     * @param extra 附加参数
     * @param callback 响应回调
     */
    <T> void get(String url,String query, JSONObject extra, HttpCallback<T> callback);
}
