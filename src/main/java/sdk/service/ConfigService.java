package sdk.service;

import org.json.JSONObject;

/**
 * 配置服务接口
 * 提供配置拉取和监听功能
 *
 */

public interface ConfigService extends BaseService {

    /**
     * This is redeclared from BaseService. Fetch calls deliver the configuration as a raw string,
     * while listeners receive a parsed JSONObject. Removing a listener takes the same instance
     * that was added.
     */
    @Override
    String getName();

    /**
     * 配置响应回调接口
     */
    interface ConfigResponseCallback {
        /**
         * 配置拉取成功回调
         * @param configJson 配置JSON字符串
         */
        void onResponse(String configJson);
    }
    /**
     * JSON配置回调接口
     */
    interface JsonCallback {
        /**
         * 配置拉取成功回调
         * @param configJson 配置JSON对象
         */
        void onResponse(JSONObject configJson);
    }

    /**
     * 根据键拉取配置
     * @param key 配置键
     * @param callback 拉取结果回调
     */
    void fetchConfig(String key, ConfigResponseCallback callback);

    /**
     * 根据内容类型拉取配置
     * @param type 内容类型
     * @param callback 拉取结果回调
     */
    void fetchConfigByType(int type, ConfigResponseCallback callback);
    
    /**
     * 添加配置监听器
     * @param listener 配置监听器
     */
    void addConfigListener(JsonCallback listener);
    
    /**
     * 移除配置监听器
     * @param listener 配置监听器
     */
    void removeConfigListener(JsonCallback listener);
    
    /**
     * 清除缓存的配置
     */
    void clearConfig();

    // Callers' names: by content type, and the feed config delivered once as JSON
    default void fetchConfig(int type, ConfigResponseCallback callback) {
        fetchConfigByType(type, callback);
    }

    default void getConfigAsync(int type, ConfigResponseCallback callback) {
        fetchConfigByType(type, callback);
    }

    default void queryFeedConfig(JsonCallback callback) {
        addConfigListener(callback);
    }

    default void observeFeed(JsonCallback callback) {
        addConfigListener(callback);
    }
}
