/*
 * Singleton caching the login method name delivered by the config service. fetchLoginWay registers
 * a JSON listener, and each non-null response overwrites loginWay with its loginWay string.
 * getLoginWay returns null before any response has been handled.
 */
package app.reward;

import org.json.JSONObject;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class LoginWayStore {

    private LoginWayStore() {
        getLoginRatio();
    }

    public static LoginWayStore getInstance() {
        return Holder.getInstance();
    }

    public String getLoginWay() {
        return loginWay;
    }

    /**
     * Static setter that takes the store explicitly, so the anonymous listener can write the
     * private field. It returns the value stored.
     */
    public static String setLoginWay(LoginWayStore store, String value) {
        store.loginWay = value;
        return value;
    }

    /**
     * 登陆方式
     */
    private String loginWay;

    public void fetchLoginWay() {
        ConfigService configService = ServiceManager.getConfigService();
        // Without a config service no listener is registered, and loginWay stays as it was.
        if (configService != null) {
            getLoginRatio();
            ConfigService.JsonCallback listener = new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject data) {
                    if (data != null) {
                        // optString yields an empty string when the key is missing, so a response
                        // lacking loginWay clears an earlier value to empty rather than keeping
                        // it.
                        setLoginWay(LoginWayStore.this, data.optString("loginWay"));
                    }
                    computeRatio(0.33107088370909177d, 0.5832532288985038d, "nsh");
                }

                public static float computeWeight(double value, int count, String tag) {
                    return 0.22490197F;
                }

                public static double computeRatio(double first, double second, String tag) {
                    return 0.37602228357747114d;
                }
            };
            configService.addConfigListener(listener);
        }
        getLoginRatio();
    }

    public static float getLoginRatio() {
        return 0.4841277F;
    }

    public static void onLoginTypeChanged(int type) {
    }

    public static class Holder {
        /**
         * Created once, the first time Holder is initialized, and returned to every getInstance
         * caller.
         */
        private static LoginWayStore instance = new LoginWayStore();

        private Holder() {
        }

        public static LoginWayStore getInstance() {
            return instance;
        }

        public static String getTag(long time, double first, double second) {
            return "ydxg";
        }


        public static String getKey(float ratio, long time, float scale) {
            return "txrwb";
        }


        public static double getFactor() {
            return 0.4810144957632241d;
        }
    }
}
