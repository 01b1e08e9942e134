/*
 * Holds the settings of one ad request through chained setters that return this, and getters whose
 * names often differ from the setters. Several setters are aliases. setCode, setPlacement,
 * setScene and setSlotId all write adCode. setFullscreen writes videoEnabled. setCacheEnabled and
 * setPreload both write autoCache.
 */
package app.ad.model;

import android.app.Activity;
import android.view.ViewGroup;

/** One request of an ad view to the ad-view service (sdk.service.NativeAdService). */
public class AdRequest {

    /**
     * Fixed at construction; the container is null when the one-argument constructor is used.
     */
    private final Activity activity;
    private final ViewGroup container;
    /**
     * Every alias setter ends here, so the last call wins; for example,
     * setPlacement("a").setScene("b") makes getCodeId() return "b".
     */
    private String adCode;
    private boolean ignoreAppOpen;
    private int layoutId;
    private boolean removeIfClicked;
    private int width;
    private int height;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean mixed;
    private String placementId;
    /**
     * Starts true, is read by isRetryable, and is cleared only by setRetryParams, not by
     * setPreload.
     */
    private boolean preload = true;
    private boolean customLoader;
    private String retryParams;
    private String retryAdType;
    private boolean vertical = true;
    private boolean needsConfirm;
    private boolean downloadable;
    private boolean splashEnabled;
    private int slotId;
    private String rewardName;
    private String rewardAmount;
    private String cpuSlotId;
    private int cpuCount;
    private int dialogType;
    private String adTypeName;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;
    private boolean videoEnabled;
    /**
     * Starts true and is read by both isAutoClose and isRemoveOnClose.
     */
    private boolean autoClose = true;
    private boolean flag;

    public AdRequest(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public AdRequest(Activity activity) {
        this(activity, null);
    }

    public AdRequest setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequest setCode(String code) {
        return setAdCode(code);
    }

    public AdRequest setIgnoreAppOpen(boolean ignoreAppOpen) {
        this.ignoreAppOpen = ignoreAppOpen;
        return this;
    }

    public AdRequest setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdRequest setRemoveIfClicked(boolean removeIfClicked) {
        this.removeIfClicked = removeIfClicked;
        return this;
    }

    /**
     * Both values are stored as given, without any unit conversion, and come back through
     * getExpressWidth and getExpressHeight.
     */
    public AdRequest setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequest setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequest setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    /** A full-screen video instead of a reward video. */
    public AdRequest setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
        return this;
    }

    // The newcomer and check-in screens' names for the same settings
    public AdRequest setPlacement(String placement) {
        return setAdCode(placement);
    }

    public AdRequest setScene(String scene) {
        return setAdCode(scene);
    }

    public AdRequest setSlotId(String slotId) {
        return setAdCode(slotId);
    }

    public AdRequest setFullscreen(boolean fullscreen) {
        return setVideoEnabled(fullscreen);
    }

    public AdRequest setCacheEnabled(boolean cacheEnabled) {
        return setAutoCache(cacheEnabled);
    }

    public AdRequest setPreload(boolean preload) {
        // This writes autoCache, the same field as setAutoCache and setCacheEnabled, and leaves
        // the preload field untouched.
        return setAutoCache(preload);
    }

    public AdRequest setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public AdRequest setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public boolean getFlag() {
        return flag;
    }

    /** Retry with another task and content: no further retry, and the configured loader is used. */
    public AdRequest setRetryParams(String params, String adType) {
        // Clearing preload makes isRetryable return false, and setting customLoader makes
        // useCustomLoader return true.
        this.preload = false;
        this.customLoader = true;
        this.retryParams = params;
        this.retryAdType = adType;
        return this;
    }

    public AdRequest resetRetryCount() {
        // Passing nulls still clears preload and sets customLoader, so afterwards isRetryable is
        // false and useCustomLoader is true; only the params and the ad type become null.
        return setRetryParams(null, null);
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getCodeId() {
        return adCode;
    }

    /** No live activity to show the ad in. */
    public boolean isInvalid() {
        // True when the activity is null, finishing or destroyed; the null test comes first so the
        // other two calls never run on null.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public boolean isIgnoreAppOpen() {
        return ignoreAppOpen;
    }

    /** The native-ad template layout. */
    public int getAdType() {
        // Returns the layoutId set by setLayoutId.
        return layoutId;
    }

    public boolean isRemovable() {
        return removeIfClicked;
    }

    public int getExpressWidth() {
        return width;
    }

    public int getExpressHeight() {
        return height;
    }

    public boolean isCacheable() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    /** NativeAdService.onNativeLoaded sends these to the full-screen video flow. */
    public boolean isImpression() {
        // Reads videoEnabled, which setVideoEnabled or setFullscreen sets.
        return videoEnabled;
    }

    /** The two-source (reward and full-screen) flow. */
    public boolean isFailed() {
        return mixed;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isRetryable() {
        // Reads preload: true from construction until setRetryParams or resetRetryCount runs.
        return preload;
    }

    public boolean useCustomLoader() {
        return customLoader;
    }

    public String getRetryParams() {
        return retryParams;
    }

    public String getRetryAdType() {
        return retryAdType;
    }

    public boolean isRemoveOnClose() {
        // Reads the same autoClose field as isAutoClose.
        return autoClose;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean needsConfirm() {
        return needsConfirm;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getCpuSlotId() {
        return cpuSlotId;
    }

    public int getCpuCount() {
        return cpuCount;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
