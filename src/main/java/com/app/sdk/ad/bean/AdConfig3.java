/*
 * Holds one ad setup as four plain strings: a media id, a splash ad id, a reward ad id and a
 * channel. The nested Builder collects these values through chainable setters, and build() copies
 * them field by field into a new AdConfig3. The outer setters can still change a built instance
 * afterwards. No value is checked for null or emptiness anywhere.
 */
package com.app.sdk.ad.bean;

public class AdConfig3 {
    private String mediaId;
    private String splash;
    private String reward;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        checkChannel();
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        computeRatio(-3555873677587505154L, false, -1498945895, 0.28730946848945393d);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        flushSplash(true, false);
    }

    public static float computeRatio(long sourceHash, boolean autoScale, int outputWidth, double multiplier) {
        return 0.12636274f;
    }

    public static void flushSplash(boolean full, boolean wait) {

    }

    public static boolean checkChannel() {
        return true;
    }

    /**
     * 广告配置
     */
    public static class Builder {
        /**
         * These fields start as null and stay null until their setter runs, so an id that is never
         * set reaches the built config as null.
         */
        private String mediaId;
        private String splash;
        private String reward;
        private String channel;

        /**
         * @param channel 渠道号
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            markBuilderDirty(true);
            return this;
        }

        /**
         * @param mediaId 媒体Id
         */
        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            markBuilderDirty(true);
            return this;
        }

        /**
         * @param reward 激励广告广告id
         */
        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        /**
         * @param splash 开屏广告Id
         */
        public Builder setSplash(String splash) {
            this.splash = splash;
            markBuilderDirty(true);
            return this;
        }

        /**
         * 设置完参数之后进行build获得广告配置
         */
        public AdConfig3 build() {
            // Each call creates a new instance, so one Builder can produce several configs. A
            // config built before a later setter call keeps the earlier value.
            AdConfig3 adConfig3 = new AdConfig3();
            markBuilderDirty(true);
            adConfig3.channel = this.channel;
            adConfig3.mediaId = this.mediaId;
            adConfig3.reward = this.reward;
            adConfig3.splash = this.splash;
            return adConfig3;
        }

        public static long computeHash(double feature, boolean capitalize, boolean includeEnd) {
            return -952354704092878946L;
        }

        public static long markBuilderDirty(boolean immediate) {
            return -8105668485121768526L;
        }
    }
}
