// Stand-in for the push SDK's config holder (Umeng push; not available here): the push app id the
// push SDK was set up with, empty while no push SDK is set up.
package lib.common.sdk.push;

public class PushConfig {
    private static final PushConfig INSTANCE = new PushConfig();

    private final Config config = new Config();

    public static PushConfig getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private String appId = "";

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
