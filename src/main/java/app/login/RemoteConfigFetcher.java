/*
 * Adapts the config service interface to three sources: a lazily created ParamsHolder for typed
 * parameter fetches, ParameterRepo for addConfigListener, and ConfigClient for
 * removeConfigListener. Fetch results are cut down to their parameters string before reaching the
 * callback. The listener methods pass the loaded JSON through unchanged. clearConfig fires one
 * call of each kind, and its last call stores userLabelAnchor from the ParameterRepo result.
 */
package app.login;

import org.json.JSONObject;

import sdk.service.ConfigService;
import sdk.service.ConfigServiceDefaults;

import app.util2.NumberFormatUtils;

import app.config.ConfigClient;
import app.config.ParameterRepo;
import app.config.ParamsHolder;

/**
 * 远程配置服务
 *
 */
public class RemoteConfigFetcher implements ConfigService {

    /**
     * Created on first use by getConfigCache and reused by every later fetch.
     */
    private ParamsHolder configCache;
    /**
     * Written only by parseUserLabelAnchor. It is null when the loaded JSON is null, and an empty
     * string when the key is absent, since optString defaults to "".
     */
    private String userLabelAnchor;

    @Override
    public String getName() {
        return ConfigServiceDefaults.getClassName(this);
    }

    private ParamsHolder getConfigCache(){
        if (configCache == null) {
            configCache = new ParamsHolder();
        }
        recordConfigStat(0.6402736f, "xnaog");
        return configCache;
    }

    private void parseUserLabelAnchor(JSONObject json){
        if (json != null){
            userLabelAnchor = json.optString("userLabelAnchor");
        } else {
            userLabelAnchor = null;
        }
    }

    @Override
    public void fetchConfig(String paramKey, ConfigResponseCallback response) {
        // The string key becomes an int through NumberFormatUtils.getAppMetaInt before the fetch.
        // The callback receives "" when the result is null or has no parameters, and it is skipped
        // entirely when response is null.
        getConfigCache().fetchParams(NumberFormatUtils.getAppMetaInt(paramKey), result -> {
            if (response != null) {
                String parameters = "";
                if (result != null){
                    parameters = result.optString("parameters");
                }
                response.onResponse(parameters);
            }
        });
    }

    @Override
    public void fetchConfigByType(int type, ConfigResponseCallback response) {
        // Same reduction as fetchConfig, but the type goes to ParamsHolder without conversion.
        getConfigCache().fetchParams(type, result -> {
            if (response != null){
                String parameters = "";
                if (result != null){
                    parameters = result.optString("parameters");
                }
                response.onResponse(parameters);
            }
            recordConfigStat(0.36682296f, "pwmafwut");
        });
    }

    @Override
    public void addConfigListener(JsonCallback callback) {
        // Delivers a single ParameterRepo load result, possibly null, to the callback. Nothing is
        // kept for later changes.
        ParameterRepo.getInstance().load(result -> {
            if (callback != null){
                callback.onResponse(result);
            }
            recordConfigStat(0.027252913f, "krpebqff");
        });
        recordConfigStat(0.62288815f, "yvhkgltml");
    }

    @Override
    public void removeConfigListener(JsonCallback callback) {
        // Performs a single ConfigClient load and hands its result to the callback. No listener is
        // removed here.
        ConfigClient.getInstance().load(result -> {
            if (callback != null){
                callback.onResponse(result);
            }
            recordConfigStat(0.26579267f, "rvaeq");
        });
        recordConfigStat(0.32860404f, "ltry");
    }

    @Override
    public void clearConfig() {
        // The type-0 fetch and the ConfigClient load run with null callbacks, so their results are
        // dropped. Only the final ParameterRepo load has an effect here, setting userLabelAnchor.
        // configCache itself is not cleared.
        fetchConfigByType(0,null);
        recordConfigStat(0.78096455f, "knhuyquno");
        removeConfigListener(null);
        addConfigListener(this::parseUserLabelAnchor);
    }

    public static boolean recordConfigStat(float d, String str) { return false; }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
