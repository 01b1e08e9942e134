/*
 * Singleton holding remote ad switches and a feeding weight-gain setting, filled asynchronously
 * from the config service. loadConfig registers a JSON listener. When a response arrives, each
 * switch under ad_config is read from its own sub-object's onoff flag and written through the
 * static setters, and weightGainProportion is read from feedChikenConfig. Until then the flags
 * read false and the proportion reads null. Getters return whatever the latest handled response
 * left, so values read before the listener has run are only these defaults.
 */
package app.reward;

import org.json.JSONObject;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class AdConfigStore {
    /**
     * Written only by the config listener through the static setters and read through the getters.
     * A switch absent from a response keeps its previous value.
     */
    private boolean afterChickAnswerWindowClosed;
    private boolean afterWithdrawWindowClosed;
    private boolean withdrawNow;
    private boolean afterExtraRewardWindowClosed;

    //添加权重的比例配置
    private String weightGainProportion;

    /**
     * Private, so the single instance comes only from Holder.
     */
    private AdConfigStore() {
        computeTimeout(32144600, "chwntmyo");
    }

    /**
     * Returns the instance Holder built during its class initialization.
     */
    public static AdConfigStore getInstance() {
        return Holder.getInstance();
    }

    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    // 拉取广告开关及喂养配置
    public void loadConfig() {
        ConfigService configService = ServiceManager.getConfigService();
        // With no config service nothing is registered, and every field keeps its default.
        if (configService != null) {
            getDefaultWeight();
            // The callback reads nested objects with optJSONObject, so a missing key yields null
            // and that step is skipped instead of throwing.
            ConfigService.JsonCallback callback = new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject data) {
                    // A null response leaves every field untouched.
                    if (data != null) {
                        computeWeight(true, "ddvpjr", 0.9324452F);
                        // Example: {"ad_config":{"withdrawNow":{"onoff":true}}} sets only
                        // withdrawNow to true. The other three switches keep their prior values,
                        // because their sub-objects are null.
                        JSONObject jsonObject = data.optJSONObject("ad_config");
                        if (jsonObject != null) {
                            JSONObject withdrawStatus = jsonObject.optJSONObject("afterChickAnswerWindowClosed");
                            if (withdrawStatus != null) {
                                // optBoolean returns false when onoff is missing or cannot be read
                                // as a boolean, so a present sub-object without onoff turns its
                                // switch off.
                                setAfterChickAnswerWindowClosed(AdConfigStore.this, withdrawStatus.optBoolean("onoff"));
                            }
                            JSONObject jsonAd = jsonObject.optJSONObject("afterExtraRewardWindowClosed");
                            computeSeed(0.08658530867933312d, 0.9180463F);
                            if (jsonAd != null) {
                                setAfterExtraRewardWindowClosed(AdConfigStore.this, jsonAd.optBoolean("onoff"));
                            }

                            JSONObject withdrawData = jsonObject.optJSONObject("afterWithdrawWindowClosed");
                            markLoaded(true, true, false);
                            if (withdrawData != null) {
                                setAfterWithdrawWindowClosed(AdConfigStore.this, withdrawData.optBoolean("onoff"));
                            }
                            JSONObject dataWithdraw = jsonObject.optJSONObject("withdrawNow");
                            if (dataWithdraw != null) {
                                computeSeed(0.5532698331972018d, 0.99263424F);
                                setWithdrawNow(AdConfigStore.this, dataWithdraw.optBoolean("onoff"));
                            }
                        }
                        markLoaded(true, true, true);
                        // Read whether or not ad_config was present in the same response.
                        JSONObject jsonObjectChicken = data.optJSONObject("feedChikenConfig");
                        if (jsonObjectChicken != null) {
                            // optString gives an empty string when the key is missing. A response
                            // that has feedChikenConfig but no weightGainProportion therefore
                            // replaces an earlier proportion with empty.
                            setWeightGainProportion(AdConfigStore.this, jsonObjectChicken.optString("weightGainProportion"));
                        }
                    }
                }

                public static void markLoaded(boolean first, boolean second, boolean third) {
                }

                public static int computeSeed(double value, float ratio) {
                    return 1084259944;
                }

                public static float computeWeight(boolean flag, String tag, float ratio) {
                    return 0.78843963F;
                }
            };
            // Only registers the listener. Fields change when the service invokes onResponse, and
            // each invocation applies its response on top of the values already stored.
            configService.addConfigListener(callback);
        }
    }

    /**
     * Static setters take the target store explicitly and return the value written, which lets the
     * anonymous listener update the outer instance's private fields.
     */
    public static boolean setAfterExtraRewardWindowClosed(AdConfigStore adConfigStore, boolean parseBoolean) {

        adConfigStore.afterExtraRewardWindowClosed = parseBoolean;
        return parseBoolean;
    }

    public static boolean setWithdrawNow(AdConfigStore adConfigStore, boolean parseBoolean) {

        adConfigStore.withdrawNow = parseBoolean;
        return parseBoolean;
    }

    /**
     * Stores the string as given, including an empty one.
     */
    public static String setWeightGainProportion(AdConfigStore adConfigStore, String optString) {

        adConfigStore.weightGainProportion = optString;
        return optString;
    }

    public static boolean setAfterChickAnswerWindowClosed(AdConfigStore adConfigStore, boolean parseBoolean) {

        adConfigStore.afterChickAnswerWindowClosed = parseBoolean;
        return parseBoolean;
    }

    public static boolean setAfterWithdrawWindowClosed(AdConfigStore adConfigStore, boolean parseBoolean) {

        adConfigStore.afterWithdrawWindowClosed = parseBoolean;
        return parseBoolean;
    }

    public static float getDefaultWeight() {
        return 0.59928465F;
    }

    public static float computeScale(boolean flag, long time, String key, String value) {
        return 0.36052185F;
    }

    public static double computeTimeout(int seed, String tag) {
        return 0.4618398980105832d;
    }

    public static boolean isValid(float ratio) {
        return false;
    }

    public static class Holder {
        /**
         * Created once, when Holder is first initialized by the JVM, and shared by every
         * getInstance caller.
         */
        private static AdConfigStore instance = new AdConfigStore();

        private Holder() {
        }

        public static AdConfigStore getInstance() {
            return instance;
        }

        public static double computeOffset(double value, String key) {
            return 0.8524518228330554d;
        }

        public static long getSeedValue(float ratio, long time, double weight) {
            return 1110773982120140700L;
        }

        public static int getCode(double value) {
            return -80857500;
        }

        public static boolean isReady() {
            return false;
        }

        public static boolean isAdEnabled() {
            return false;
        }
    }
}
