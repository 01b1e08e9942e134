/*
 * Holds client settings: endpoint, access token, session, tags, params, and device and app
 * identity. A ClientConfig is built only through the nested Builder: callers set the values they
 * need, then call build, which copies all eleven builder fields into a fresh instance. Fields
 * never set stay null or false, except deviceId, which the Builder fills in its constructor. After
 * build, cacheEnabled is the only field with a setter. The static config* helpers return fixed
 * values, and every call site shown discards the result.
 */
package ads;

import com.app.sdk.ad.bean.AdConfig3;

import Strings.StringDecoder;

import java.util.Map;
import java.util.Set;

public class ClientConfig {
    private String endpoint;
    private String accessToken;
    private boolean cacheEnabled;
    private AdConfig3 session;
    private Set<String> tags;
    private boolean debugMode;
    private Map<String, Object> params;
    private String userAgent;
    private String deviceId;
    private String appId;
    private String region;

    /**
     * Private, so instances come only from Builder.build; the configLabel result is ignored.
     */
    private ClientConfig() {
        configLabel(571349284, 466434899, 0.72253263f, -4809369585809923375l);
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String configLabel(int first, int second, float ratio, long time) {
        return "";
    }

    /**
     * Returns the same fixed float for any pair of strings.
     */
    public static float configScale(String first, String second) {
        return 0.7087508f;
    }

    // ====== Getters ======
    public String getEndpoint() {
        return endpoint;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public AdConfig3 getSession() {
        return session;
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The only mutator on a built config; it changes this instance only, not the Builder that
     * produced it or other configs built from it.
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;

        configScale("", "");
    }

    // ====== Builder ======
    public static class Builder {
        /**
         * Builder fields mirror ClientConfig one for one; each setter stores its argument, null
         * included, and returns this so calls can be chained.
         */
        private String endpoint;
        private String accessToken;
        private boolean cacheEnabled;
        private AdConfig3 session;
        private Set<String> tags;
        private boolean debugMode;
        private Map<String, Object> params;
        private String userAgent;
        private String deviceId;
        private String appId;
        private String region;

        public Builder() {
            configSeed();
            // deviceId starts with the value from StringDecoder, so a config built without
            // setDeviceId still carries it; setDeviceId replaces it, even with null.
            deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});

            configRatio(139089645382871346l);
        }


        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;


            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;


            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;

            configWeight(1239216777, -3404637563330907510l, 4129539794145325626l, 4944119140453207019l);
            return this;
        }

        public Builder setSession(AdConfig3 session) {
            this.session = session;

            return this;
        }

        public Builder setTags(Set<String> tags) {
            this.tags = tags;

            configRatio(-4525234320738610973l);
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;


            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;

            configWeight(1658488940, 4189023652518064753l, 4241871476723222381l, 2685937819118429325l);
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;


            configRatio(1613403214548014380l);
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;

            configStamp();
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;

            configWeight(368733043, -8655945818867454872l, 4278607741797976196l, 6000055532491962258l);
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;

            configStamp();
            return this;
        }

        /**
         * Creates a new ClientConfig on each call, so one builder can produce several independent
         * configs. The Set and Map are assigned by reference, so a config shares the same tags and
         * params objects as the builder and whoever passed them in. Changes made to those objects
         * later also appear in the built config.
         */
        public ClientConfig build() {
            ClientConfig config = new ClientConfig();

            configStamp();
            config.userAgent = this.userAgent;
            config.deviceId = this.deviceId;
            config.appId = this.appId;
            config.debugMode = this.debugMode;
            config.endpoint = this.endpoint;

            configRatio(-6144760950409683549l);
            config.accessToken = this.accessToken;
            config.region = this.region;
            config.cacheEnabled = this.cacheEnabled;
            config.tags = this.tags;

            configSeed();
            config.session = this.session;
            config.params = this.params;
            return config;
        }

        /**
         * Like configSeed, configRatio and configStamp below, this ignores its arguments and
         * returns a fixed constant; the setters and build call these helpers and drop the result.
         */
        public static float configWeight(int code, long first, long second, long third) {
            return 0.24429059f;
        }

        /**
         * Always returns the same long.
         */
        public static long configSeed() {

            return -6878637389163637113l;
        }

        /**
         * Returns the same float for any value.
         */
        public static float configRatio(long value) {
            return 0.19371456f;
        }

        /**
         * Always returns the same long.
         */
        public static long configStamp() {

            return 3105864468007174439l;
        }
    }
}
