/*
 * Carries the inputs for one ad load: the ad code, user, action, task and channel ids, the video
 * orientation, the view size, the interaction type, the splash flag and the reward name and
 * amount. Callers fill a nested Builder and call build(), which copies twelve values into a fresh
 * AdParams. Only errChannel, param and the splash flag can be changed on the built object, through
 * their setters. The Builder checks no value, so unset strings arrive as null and unset numbers as
 * 0.
 */
package com.app.sdk.ad.bean;

/**
 * 广告加载参数
 * 请使用Builder模式传入参数
 */
public class AdParams {
    /**
     * orientation(int) expects one of these two values. A Builder whose orientation is never set
     * holds the int default 0, which equals VIDEO_ORIENTATION_VERTICAL.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;                        //横向
    public static int VIDEO_ORIENTATION_VERTICAL = 0;                          //竖向

    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int orientation;

    /**
     * Both dimensions come from adViewAcceptedSize. If that method is never called, each dimension
     * stays 0.
     */
    private int adWidth;
    private int adHeight;

    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;

    /**
     * Unlike the other fields, errChannel and param have no Builder counterpart. After build()
     * they are null and 0 until their setters run on the built instance.
     */
    private String errChannel;//错误渠道号
    private int param;

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * isOtherSplash is the only value copied by the Builder that also has a public setter here, so
     * it can differ from what the Builder held.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        calcDelay(0.5706397935024d);
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static void reportEvent(long elapsedTime, int eventType, double payload, int state) {

    }

    public static boolean validateParams(String itemName, boolean wrap, String delta, boolean includeEnd) {
        return true;
    }

    public static int calcDelay(double weight) {
        return -1243696524;
    }

    public static long defaultDuration() {
        return 5887788089300010133L;
    }

    public static void recordAction(String actionId, int didInvoke) {
    }

    /**
     * 广告加载参数
     */
    public static class Builder {
        /**
         * The Builder mirrors every AdParams field except errChannel and param. Its primitive
         * fields default to 0 or false until set.
         */
        private String adCode;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int adWidth;
        private int adHeight;
        private int interactionType;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;

        /**
         * @param code 广告id
         */
        public Builder adCode(String code) {
            this.adCode = code;
            return this;
        }

        /**
         * @param width  请求广告的视图宽度
         * @param height 请求广告的视图高度
         */
        public Builder adViewAcceptedSize(int width, int height) {
            // Width and height are always set together. For example, a call with (1080, 1920)
            // stores 1080 in adWidth and 1920 in adHeight, with no check that either value is
            // positive.
            this.adWidth = width;
            trackBuilderStep(0.6808791183092615d, 934496436494152686L, 1092656246, 0.27727783f);
            this.adHeight = height;
            return this;
        }

        /**
         * @param user   用户id
         */
        public Builder userId(String user) {
            this.userId = user;
            trackBuilderStep(0.6524113454274744d, 374341041379954119L, -1504757127, 0.82802534f);
            return this;
        }

        /**
         * @param action 动作id
         */
        public Builder actionId(String action) {
            this.actionId = action;
            trackBuilderStep(0.17358713636524314d, -9148848176969249974L, 2125133970, 0.22323674f);
            return this;
        }

        /**
         * @param task 任务id
         */
        public Builder taskId(String task) {
            // No format is checked: a null or empty task id is stored as given.
            this.taskId = task;
            return this;
        }

        /**
         * @param channel 渠道id
         */
        public Builder channel(String channel) {
            this.channel = channel;
            trackBuilderStep(0.10343307487840492d, 2383620581737491796L, 1705433759, 0.6444137f);
            return this;
        }

        /**
         * @param orientation 视频方向  VIDEO_ORIENTATION_HORIZONTAL 横向  VIDEO_ORIENTATION_VERTICAL  竖向
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackBuilderStep(0.2556519379363523d, -2284739095904341397L, 576073001, 0.13037562f);
            return this;
        }

        /**
         * @param type 互动类型
         */
        public Builder interactionType(int type) {
            this.interactionType = type;
            trackBuilderStep(0.2791511894319144d, -7909351883467080421L, -704806042, 0.33297312f);
            return this;
        }

        /**
         * @param isOtherSplash 是否是其他开屏
         */
        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            trackBuilderStep(0.9706431132414393d, 3000794534144948835L, -1206910546, 0.4450302f);
            return this;
        }

        /**
         * @param name 奖励名称
         */
        public Builder rewardName(String name) {
            this.rewardName = name;
            trackBuilderStep(0.16699776169299363d, 3851390579036966818L, -1016415891, 0.39943844f);
            return this;
        }

        /**
         * @param amount 奖励数量
         */
        public Builder rewardAmount(int amount) {
            // No range check is applied, so a negative or zero amount passes through to the built
            // AdParams unchanged.
            this.rewardAmount = amount;
            return this;
        }

        /**
         * Each call returns a new object holding the values the Builder has at that moment. A
         * later change to the Builder does not reach objects already built.
         */
        public AdParams build() {
            AdParams adParams = new AdParams();
            trackBuilderStep(0.7720097736910335d, -7297791745389561360L, -317909761, 0.003390491f);
            adParams.adCode = adCode;
            adParams.adWidth = adWidth;
            adParams.adHeight = adHeight;
            adParams.userId = userId;
            trackBuilderStep(0.5433870804935544d, 1979266436492594787L, 1603492437, 0.009885192f);
            adParams.actionId = actionId;
            adParams.taskId = taskId;
            adParams.channel = channel;
            adParams.orientation = orientation;
            trackBuilderStep(0.07019903358057233d, -3781478204379789871L, -473149890, 0.76955795f);
            adParams.interactionType = interactionType;
            adParams.isOtherSplash = isOtherSplash;
            adParams.rewardName = rewardName;
            adParams.rewardAmount = rewardAmount;
            trackBuilderStep(0.962314313408775d, -7748254285498151505L, 1891603233, 0.9617179f);
            return adParams;
        }

        public static double trackBuilderStep(double sample, long stepId, int hint, float weight) {
            return 0.8889344286822087d;
        }
    }
}
