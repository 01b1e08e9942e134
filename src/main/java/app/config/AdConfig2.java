/*
 * Holds a set of ad and feature settings as mutable fields with defaults, each read by a getter
 * and replaced by a setter. Every setter just assigns its argument with no validation, and many
 * then call one of the four static helpers at the end of the class. Those helpers read no fields
 * and return fixed values, which callers discard, so they never change what a getter returns. No
 * method reads a second field, so setters can be called in any order. Nothing is synchronized, so
 * an instance shared across threads needs outside coordination.
 */
package app.config;

public class AdConfig2 {

    // 全局开关
    private boolean onSwitch = false;

    //拉起app的次数
    private int pullUpNumber = 10;

    //拉起app的间隔 单位（秒 s）
    private int pullUpInterval = 1800;

    /**
     * Defaults to false; setResNotice assigns it with no follow-up call.
     */
    private boolean resNotice = false;
    //是否开启splash2开屏
    private boolean openSplash2;

    /**
     * Defaults to 30; setSplash2Time accepts any int, including zero or negative values.
     */
    private int splash2Time = 30;

    //是否开启模块的开屏
    private boolean openModuleSplash = true;

    /**
     * Defaults to 240 and is replaced as-is by setSpeedUpInterval.
     */
    private int speedUpInterval = 240;

    //最大红包次数
    private int maxPacketTimes=3;

    /**
     * Runs after all field initializers, so a new instance keeps its declared defaults, e.g.
     * pullUpNumber 10, pullUpInterval 1800, maxPacketTimes 3, isNativeWithdraw true. None of the
     * calls below assigns a field and their results are discarded, so they leave those defaults
     * untouched.
     */
    public AdConfig2() {
        constantFactor();
        constantFactor();
        constantCode(true, true, 0.3198471F);
        constantFactor();
        constantRatio();
        constantFactor();
        constantRatio();
        constantRatio();
        constantFactor();
        constantCode(true, false, 0.381276F);
        constantRatio();
        constantFactor();
        constantCode(true, false, 0.10342169F);
        constantCode(false, false, 0.034428537F);
        constantRatio();
        constantRatio();
        constantRatio();
        ignoreTag("mihcauu");
        constantFactor();
    }

    public boolean isNativeWithdraw() {
        // Returns the flag directly. Its default of true comes from the initializer declared
        // further down.
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        // ignoreTag has an empty body, so the only effect is the assignment.
        isNativeWithdraw = nativeWithdraw;
        ignoreTag("gnrrfaaf");
    }

    /**
     * Declared after its accessors. Java runs instance initializers before the constructor body
     * regardless of where they appear, so the default true is already in place once construction
     * finishes.
     */
    private boolean isNativeWithdraw=true;

    //新人广告代码位
    private String newcomerAdCode;
    //新人所有代码位
    private String newcomerAllAdCode;
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        // Later writes overwrite earlier ones. This flag is separate from
        // gdtHideInteractionAfterSigning and hideInteractionAfterSigningNew, and setting one does
        // not change the others.
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        ignoreTag("wckicxsny");
    }

    /**
     * Null until setFloatEntrance is called.
     */
    private String floatEntrance;
    /**
     * Defaults to 0 because it has no initializer.
     */
    private int tabClickInterval;

    //是否支持写入日历
    private boolean supportWriteCalendar;
    //日历跳转deeplink
    private String calendarDeeplink;

    //广告code
    private String fragmentPackAdCode = "reward";
    //视频展示间隔
    private String occurrenceOfVideoInterval = "10,5";
    //签到后是否禁止弹出插屏广告
    private boolean hideInteractionAfterSigning;

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        // constantCode ignores its arguments and returns a constant, so the result here is unused.
        constantCode(false, false, 0.9623036F);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        constantCode(false, true, 0.44521898F);
    }

    //轮播结束后正计时展示广告
    private boolean carouseEndsShowingAd;
    //是否显示引导
    private boolean isGuide;
    //用户标签
    private String userLabelAnchor;
    //是否自动弹出提现
    private boolean autoShowWithdrawDialog = true;

    /**
     * Defaults to 0. The setter stores any int without a range check.
     */
    private int intervalUploadBatteryStatus;
    //广点通插屏广告 签到后是否禁止弹出插屏广告
    private boolean gdtHideInteractionAfterSigning;
    //是否有走路提醒
    private boolean hasWalkNotice;
    /**
     * Unset, it is false, and isOpenCharacter returns it directly.
     */
    private boolean isOpenCharacter;

    //是否关闭任务完成提示
    private boolean closeMissionCompleted;
    //是否次日自动播放视频
    private boolean autoPlayVideoTheNextDay;

    //是否显示浮窗红包
    private boolean showFloatPacket;

    //弹窗关闭后是否显示插屏广告
    private boolean showInteractionAfterDialogClose;

    //开屏结束之后，是否展示插屏广告
    private boolean showInteractionAfterSplash;

    /**
     * Defaults to 0L. The setter stores the long unchanged, and no code here compares it with a
     * clock.
     */
    private long expiredAt;

    //是否以全屏广告代替
    private boolean showFullScreenInstead = true;
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        ignoreTag("jjruyne");
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        constantRatio();
    }

    /**
     * Nothing in this class assigns userLabelAnchor, so on a new instance this returns null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        constantRatio();
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        constantRatio();
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        // The value is kept as a raw string, default "10,5". Nothing here splits or checks it, so
        // a null or malformed string comes back from the getter unchanged.
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        // Overwrites the default "reward"; passing null makes the getter return null.
        this.fragmentPackAdCode = fragmentPackAdCode;
        constantRatio();
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Stored independently of newcomerAdCode. Neither setter reads or updates the other field.
     */
    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        ignoreTag("xkimvt");
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        ignoreTag("dqpuphkfa");
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        // Unlike hideInteractionAfterSigning, this flag starts as true through its initializer
        // below.
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        ignoreTag("aasyf");
    }

    private boolean hideInteractionAfterSigningNew=true;

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        constantRatio();
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    /**
     * Defaults to false, so the switch stays off until this is called with true.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        constantCode(false, true, 0.40823203F);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        // Replaces the default of 10. Zero and negative counts are stored as given.
        this.pullUpNumber = pullUpNumber;
        constantFactor();
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        // The default is 1800 seconds, which is 30 minutes. Values are stored without a unit
        // conversion or bounds check.
        this.pullUpInterval = pullUpInterval;
        constantRatio();
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        // constantFactor returns a fixed double that is discarded, so only the assignment matters.
        this.splash2Time = splash2Time;
        constantFactor();
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        constantFactor();
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        ignoreTag("mjg");
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        constantRatio();
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        ignoreTag("qbcwdxui");
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        // Replaces the default of 3 with any int, unchecked.
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        constantCode(true, true, 0.25385278F);
    }
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        constantCode(true, true, 0.6782686F);
    }
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        // Stores the timestamp as given; the trailing call has no effect on fields.
        this.expiredAt = expiredAt;
        constantRatio();
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        // Defaults to true.
        this.showFullScreenInstead = showFullScreenInstead;
        constantFactor();
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }
    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        constantRatio();
    }

    /**
     * These three start as true, 120 and true through their initializers.
     */
    private boolean isShowReceivePacketTips = true;
    private int receivePacketTipsInterval = 120;
    private boolean isSupportAutoSign = true;

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        // ignoreTag does nothing with its argument, so only the assignment matters.
        isRewardVideo = rewardVideo;
        ignoreTag("whpppxl");
    }

    /**
     * Declared after its accessors but initialized to true before the constructor body runs.
     */
    private boolean isRewardVideo=true;

    //新人双倍奖励
    private boolean isDoubleNewcomerReward=true;
    //奖励开屏广告的延迟时间
    private int rewardSplashDelayTime=3;

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        constantRatio();
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        // The interval is stored unchecked and returned exactly by getReceivePacketTipsInterval.
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        constantCode(false, true, 0.024490118F);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        // Replaces the default of 3. The stored value is exactly the argument.
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        constantFactor();
    }

    /**
     * Returns the same int for every call; first, second and weight are never read.
     */
    public static int constantCode(boolean first, boolean second, float weight) {
        return -927147204;
    }

    /**
     * Always returns the same float and touches no state.
     */
    public static float constantRatio() {
        return 0.33098483F;
    }

    /**
     * Always returns the same double and touches no state.
     */
    public static double constantFactor() {
        return 0.048583967834077035;
    }

    /**
     * Its empty body means calls have no effect, whatever tag is passed.
     */
    public static void ignoreTag(String tag) {}
}
