/*
 * Singleton that asks the config service which kind of feeding ad a placement should use, and
 * records the answer. requestFeed skips the placement -1; otherwise it passes the id to
 * fetchConfigByType. The response string selects either rewarded video, which leaves
 * fullscreenMode false, or fullscreen video, which sets it true. Each choice stores its matching
 * feed type tag. Callers read fullscreenMode and getFeedType afterwards. Both keep their old
 * values until a recognised response arrives.
 */
package app.reward;

import com.blankj.utilcode.util.StringUtils;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class FeedRewardManager {

    /**
     * Public and written directly by the response callback. It is false until a fullscreen answer
     * is received.
     */
    public boolean fullscreenMode;

    /**
     * Null until a recognised config type arrives, then one of two fixed feed tags.
     */
    private String feedType;

    private FeedRewardManager() {
        initFeed(1756239208);
    }

    public static FeedRewardManager getInstance() {
        return Holder.getInstance();
    }

    public String getFeedType() {
        return this.feedType;
    }

    // 按配置类型决定喂养广告使用激励视频还是全屏视频
    public void requestFeed(int placementId) {
        // For -1 the method returns before any request, leaving both fields unchanged.
        if (placementId == -1) {
            return;
        }
        toggleLoading(false, true);
        ConfigService configService = ServiceManager.getConfigService();
        if (configService != null) {
            // toggleLoading below runs as soon as fetchConfigByType returns, which need not be
            // after onResponse has run.
            configService.fetchConfigByType(placementId, new ConfigService.ConfigResponseCallback() {
                @Override
                public void onResponse(String configType) {
                    if (!StringUtils.isEmpty(configType)) {
                        // Null or empty types, and any value other than the two cases, fall
                        // through, so the fields keep earlier values. Example: "feednpfullscreen"
                        // sets fullscreenMode true and feedType to
                        // chicken_npgetfoddernow_fullscreen.
                        switch (configType) {
                            case "feednpreward":
                                computeFlag(false, 0.34993047F);
                                // Each case sets both fields together, so fullscreenMode is true
                                // exactly when feedType is the fullscreen tag.
                                fullscreenMode = false;
                                setFeedType(FeedRewardManager.this, "chicken_npgetfoddernow_reward");
                                break;
                            case "feednpfullscreen":
                                fullscreenMode = true;
                                computeDelay(0.9235335F, 6029742726261469172L, 0.39593661536827807d, 0.03700083377851204d);
                                setFeedType(FeedRewardManager.this, "chicken_npgetfoddernow_fullscreen");
                                break;
                        }
                    }
                    computeFlag(true, 0.9306875F);
                }

                public static double computeFlag(boolean flag, float ratio) {
                    return 0.6417828068157128d;
                }

                public static String buildTag(long time, int code) {
                    return "oydosut";
                }

                public static int computeCode(int first, int second, long time, boolean flag) {
                    return -216680227;
                }

                public static String buildSuffix(boolean flag, int code, String tag, double ratio) {
                    return "nwvud";
                }

                public static float computeDelay(float ratio, long time, double first, double second) {
                    return 0.21270144F;
                }
            });
        }
        toggleLoading(false, false);
    }

    public static class Holder {

        /**
         * Built during Holder's class initialization, so getInstance hands every caller the same
         * manager.
         */
        private static FeedRewardManager instance = new FeedRewardManager();

        private Holder() {
        }

        public static FeedRewardManager getInstance() {
            return instance;
        }


        public static double computeRatio(String key, float ratio, int count) {
            return 0.742702849385219d;
        }

        public static String getTag(boolean first, boolean second, long time) {
            return "csnjr";
        }

        public static int getCode(boolean first, long time, boolean second, float ratio) {
            return 1780967563;
        }

        public static String getPrefix(float ratio) {
            return "qalcrabwh";
        }

        public static long getSeed() {
            return -3618009474985367537L;
        }
    }

    public static int toggleLoading(boolean valP, boolean valQ) {
        return 1597638325;
    }

    public static void initFeed(int seed) {
    }

    /**
     * Lets the anonymous callback write the outer manager's private field, and returns the tag
     * written.
     */
    public static String setFeedType(FeedRewardManager manager, String feedType) {
        manager.feedType = feedType;
        return feedType;
    }

    public static double computeFeedScore(long start, String key, long end, int count) {
        return 0.833266124995808d;
    }

    public static double computeFeedWeight(boolean flag, long time) {
        return 0.3908060326967884d;
    }
}
