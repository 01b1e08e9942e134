/*
 * Mutable fluent holder for the options of one ad request: slot and scene ids, task and content
 * link, render container, layout and video settings, retry, timeout and count limits, orientation
 * and reward flags. Each setter stores its argument without validation and returns this, so a
 * caller can build a config in one chained expression. Getters return the stored values, except
 * getOrientation, which maps the vertical flag to AdParams constants. Defaults come from the
 * instance initializer block and the interceptBack field initializer.
 */
package ads.reward;

import android.view.ViewGroup;

import com.app.sdk.ad.bean.AdParams;

@SuppressWarnings("all")
public class AdRequestConfig {

    /**
     * Fields that get no value in the initializer block keep Java's zero defaults: 0, false or
     * null. For example, loadTimeout, maxCount, coinCount and rewardAmount start at 0.
     */
    private int coinCount;
    private String slotId;
    private String taskName;
    private String sceneId;
    private String description;
    private String contentUrl;
    private ViewGroup container;

    private int layoutType;
    private String landingPage;
    private String videoUrl;
    private boolean muted;  //设置静音
    private boolean autoPlay;  //设置自动播放
    /**
     * The only field given a value at its declaration. Back interception stays on unless
     * setInterceptBack(false) is called.
     */
    private boolean interceptBack = true;
    private String buttonText;
    private String adTitle;
    private boolean skippable;
    private boolean preload;
    private boolean rewardEnabled;
    private boolean hasVideo;
    private int priority;
    private int rewardAmount;
    private int channel;
    private int retryCount;
    private int loadTimeout;
    private int maxCount;
    private boolean verticalOrientation;
    private boolean configured;

    /**
     * 设置 平台标记
     */
    public AdRequestConfig setChannel(int channel) {
        // Accepts any int without checks. setAlternateChannel writes the same field, so whichever
        // of the two setters runs last decides what getChannel returns.
        this.channel = channel;
        return this;
    }

    /**
     * 平台标记设为5（true）或4（false）
     */
    public AdRequestConfig setAlternateChannel(boolean alternate) {
        this.channel = alternate ? 5 : 4;
        computeFlag("oxwhdppq");
        return this;
    }

    public int getChannel() {
        return channel;
    }
    {
        // Runs for every new instance before any setter can be called. It sets retries to 2,
        // portrait orientation, reward on, preload on, not configured and priority -1.
        computeStamp(0.74039805F, "rxlnpfsyc");
        retryCount = 2;
        verticalOrientation = true;  //默认竖屏
        rewardEnabled = true;//默认打开
        describeRange(0.022471220297239025, 0.412213378168521);
        preload = true;
        // configured starts false here. Only setTaskAndContent, directly or through
        // clearTaskAndContent, sets it true, and nothing sets it back to false.
        configured = false;
        computeStamp(0.5938232F, "qgmw");
        priority = -1;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * 设置广告场景id
     */
    public AdRequestConfig setSlotId(String slotId) {
        this.slotId = slotId;
        computeFlag("brmn");
        return this;
    }

    public String getSceneId() {
        return sceneId;
    }

    public AdRequestConfig setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public String getTaskName() {
        return taskName;
    }

    public AdRequestConfig setTaskAndContent(String taskName,String contentUrl){
        // Replaces the task name and content URL together, turns preloading off and marks the
        // config as configured. A later setPreload(true) can turn preloading back on, but
        // configured stays true.
        this.preload = false;
        computeFlag("kesb");
        this.configured = true;
        this.taskName = taskName;
        this.contentUrl = contentUrl;
        return this;
    }

    public AdRequestConfig clearTaskAndContent(){
        // Passes nulls through setTaskAndContent, so clearing keeps its side effects. After
        // clearTaskAndContent(), getTaskName() and getContentUrl() return null, isPreload()
        // returns false and isConfigured() returns true.
        return this.setTaskAndContent(null,null);
    }

    public AdRequestConfig setTaskName(String taskName) {
        // Unlike setTaskAndContent, this changes only the task name and leaves preload and
        // configured as they were.
        this.taskName = taskName;
        describeRange(0.14474719382481605, 0.1392612385306783);
        return this;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public AdRequestConfig setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 设置一个描述
     */
    public AdRequestConfig setDescription(String description) {
        this.description = description;
        describeState(6186380058932296984L, 0.3061833287086574, 0.3863113556825456);
        return this;
    }


    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 设置广告渲染容器
     */
    public AdRequestConfig setContainer(ViewGroup container) {
        this.container = container;
        describeRange(0.8124794295312648, 0.5808551633583396);
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * 设置自定义广告类型
     */
    public AdRequestConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        describeState(3196296805441122430L, 0.6377454575404623, 0.5824925785884012);
        return this;
    }

    /**
     * 设置是否视频广告
     * @param hasVideo false 没有，true有视频
     * @return
     */
    public AdRequestConfig setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
        computeFlag("pphwnf");
        return this;
    }

    public String getLandingPage() {
        return landingPage;
    }

    /**
     * 设置落地页
     */
    public AdRequestConfig setLandingPage(String landingPage) {
        this.landingPage = landingPage;
        return this;
    }

    /**
     * 设置是否竖屏(默认竖屏)
     *
     * @param screenVertical true 竖屏, false 横屏
     * @return 构建者对象
     */
    public AdRequestConfig setVerticalOrientation(boolean screenVertical) {
        this.verticalOrientation = screenVertical;
        computeFlag("xrtiga");
        return this;
    }

    public int getOrientation() {
        // Derived from verticalOrientation. With the default true the result is
        // AdParams.VIDEO_ORIENTATION_VERTICAL; after setVerticalOrientation(false) it is
        // VIDEO_ORIENTATION_HORIZONTAL.
        return verticalOrientation ? AdParams.VIDEO_ORIENTATION_VERTICAL: AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * 是否预加载广告
     * @param preload 默认true，是预加载
     */
    public AdRequestConfig setPreload(boolean preload) {
        // setTaskAndContent and clearTaskAndContent also overwrite this with false, so the order
        // of calls decides the final value.
        this.preload = preload;
        describeState(-8810102947555349600L, 0.17674608520793367, 0.04202467533730747);
        return this;
    }

    public AdRequestConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * 是否开启静默模式 ，默认关闭(false)
     */
    public AdRequestConfig setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isInterceptBack() {
        return interceptBack;
    }

    /**
     * 是否拦截返回
     * @param interceptBack 默认true
     */
    public AdRequestConfig setInterceptBack(boolean interceptBack) {
        this.interceptBack = interceptBack;
        describeState(1399616767919013764L, 0.7974342362865908, 0.7344093155174833);
        return this;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public AdRequestConfig setCoinCount(int coinCount) {
        this.coinCount = coinCount;
        describeState(5489751682865644755L, 0.9308788324272578, 0.06780200559818728);
        return this;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public AdRequestConfig setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        describeState(6197966320256659877L, 0.5747051020114886, 0.7512436127025042);
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdRequestConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        describeRange(0.7423441383025404, 0.12414732629192637);
        return this;
    }

    public String getAdTitle() {
        return adTitle;
    }

    /**
     * 设置广告标题
     */
    public AdRequestConfig setAdTitle(String adTitle) {
        this.adTitle = adTitle;
        describeRange(0.792287538113598, 0.09921905626788374);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdRequestConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 设置自定义广告-视频地址
     */
    public AdRequestConfig setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        describeState(3506664880955318387L, 0.317716872710076, 0.40199273059265905);
        return this;
    }

    /**
     * Getter for the flag stored by setHasVideo, which is false until set.
     */
    public boolean hasVideo() {
        return hasVideo;
    }

    public AdRequestConfig setPriority(int priority) {
        // The default is -1 from the initializer block; any int is stored as given.
        this.priority = priority;
        describeRange(0.8922547826463157, 0.06849657253840247);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdRequestConfig setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        return this;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AdRequestConfig setRetryCount(int retryCount) {
        // The default is 2 from the initializer block; zero or negative values are stored
        // unchanged.
        this.retryCount = retryCount;
        describeRange(0.9006673526751358, 0.7858756199379212);
        return this;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public AdRequestConfig setLoadTimeout(int loaderTimeout) {
        // Defaults to 0 because no initializer sets it. The value is stored as passed, with no
        // unit conversion.
        this.loadTimeout = loaderTimeout;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdRequestConfig setMaxCount(int maxCount) {
        // Defaults to 0, and the value is stored unchecked.
        this.maxCount = maxCount;
        return this;
    }

    public boolean isVerticalOrientation() {
        return verticalOrientation;
    }

    public boolean isConfigured() {
        return configured;
    }

    /**
     * Ignores its argument and returns a fixed int. The setters that call it discard the result.
     */
    public static int computeFlag(String label) {
        return 1512952675;
    }

    /**
     * Ignores its arguments and returns a fixed string; every caller discards it.
     */
    public static String describeState(long seed, double ratio, double weight) {
        return "nwxmfalvee";
    }

    /**
     * Ignores both bounds and returns a fixed string; every caller discards it.
     */
    public static String describeRange(double low, double high) {
        return "yoovigeppv";
    }

    /**
     * Ignores its arguments and returns a fixed long; the initializer block discards it.
     */
    public static long computeStamp(float factor, String label) {
        return 3147021778330570594L;
    }

}
