/*
 * Builds ad loader objects for several ad formats, choosing each one by the channel named in an
 * AdMetaInfo. Public getters fetch that info from AdSelector, either by platform source or by the
 * request's ad code, and pass it to a shared builder such as buildBanner, buildFeed,
 * buildInterstitial, newInterstitial, buildNative or getDrawVideo. The builders check a non-null
 * Activity, the ad switch in AdConfigManager and DeviceHelper.hasValidAdId. All but buildNative
 * also check whether AdSdk's splash loader is blocked or paused. Each builder returns null at the
 * first failed check or when no channel matches. The class has no fields, so the only shared state
 * it reads lives in AdConfigManager and the splash loader.
 */
package ad.factory;

import android.app.Activity;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import adloader.AdLoader;
import app.ads2.AnythinkInterstitialAdapter;
import app.ads2.BannerController;
import app.ads2.ChannelBannerAd;
import app.ads2.ChannelBaseAd;
import app.ads2.ChannelDrawAd;
import app.ads2.ChannelRewardAd;
import app.ads2.FullScreenVideoAdapter;
import app.ads2.FullVideoAdapter;
import app.ads2.GromoreInterstitialAd;
import app.ads2.InterstitialFullAdapter;
import app.ads2.NativeAdLoader;
import app.ads2.NativeAdProvider;
import app.ads2.NativeInteractionAd;
import app.ads2.RewardVideoAdapter;
import app.ads2.RewardVideoAdController;
import app.ads2.SplashAdAdapter;
import app.ads2.SplashAdLoader;
import app.ads2.SplashAdWrapper;
import app.ads2.SplashAdapter;
import app.ads2.TopOnInterstitialAdapter;
import app.ads2.VivoRewardAdapter;
import app.ads2.DualSourceAdLoader;

import ads.AdProvider;
import ads.VideoAdLoader;
import ads.AdSdk;
import ads.VideoLoader;
import ads.SplashLoader;
import ads.FullScreenLoader;
import ads.BannerLoader;
import ads.InterstitialLoader;
import ads.RewardLoader;
import ads.NativeLoader;
import ads.AdUnitRegistry;

import config.AdConfigManager;

import Strings.StringDecoder;

import ad.selector.AdSelector;
import ad.selector.DeviceHelper;
import ad.selector.PageRouter;

/**
 * 广告工厂类
 * 负责根据配置创建各种广告实例
 */
public class AdFactory {

    /**
     * 创建激励视频广告
     */
    public static RewardLoader newInterstitial(AdMetaInfo adInfo, AdParams request,
                                               String code, Activity activity) {
        // Each loader built here receives the Activity, so a null one ends the call before any
        // config or selector is read.
        if (activity == null) {
            return null;
        }

        // logEvent ignores its arguments and changes no state. So this call, and every other
        // logEvent, trackEvent, recordTick and setFlag call in the class, never affects which
        // loader is returned.
        AdFactory.logEvent(0.06725988689814633, 0.74485743f, false, -7614366544713346221L);

// 检查广告开关
        if (!isAdTurnEnabled()) {
            return null;
        }

// 检查开屏广告状态
        if (AdSdk.getSplashLoader().isBlocked(true)) {
            return null;
        }

        AdFactory.trackEvent("", -810412393, 0.2636807956657544, "");
        if (AdSdk.getSplashLoader().isPaused()) {
            return null;
        }

        // When hasValidAdId fails, control skips the channel branches and reaches the final null
        // return instead of returning early.
        if (DeviceHelper.hasValidAdId(adInfo)) {
            AdFactory.logEvent(0.34606905205262684, 0.21393591f, false, -6581066950855891606L);

            // Each branch tests the int hashCode first as a cheap filter, then equals confirms the
            // name. Two names that share a hash therefore cannot select the wrong loader. Branches
            // are tried top to bottom and the first match wins.
            String channel = adInfo.getChannel();

// 根据渠道类型创建广告（渠道名哈希与解码后的渠道名须同时匹配）
            if (channel.hashCode() == 98810
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdController(request, adInfo, code, activity);
            }

            if (channel.hashCode() == -1351223554
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(request, adInfo, code, activity);
            }

            if (channel.hashCode() == -868043325
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ChannelBannerAd(request, adInfo, code, activity);
            }

            if (channel.hashCode() == 3620012
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdFactory.trackEvent("", -1404439994, 0.39424260631326413, "");
                return new VivoRewardAdapter(request, adInfo, code, activity);
            }
        }

        // Reached when the ad id check fails or the channel matches none of the four branches, so
        // callers must handle a null loader.
        AdFactory.logEvent(0.7406793048546085, 0.037871063f, false, -1608089549261027031L);
        return null;
    }

    /**
     * 获取横幅广告
     */
    public static VideoAdLoader getBanner(AdParams request, Activity activity) {
        // Looks up the banner ad by platform source 5. getBannerCached looks it up by the
        // request's ad code with the same 5, and both end in buildBanner with identical gating.
        AdMetaInfo adInfo = AdSelector.getPlatformAdWithSource(5);
        return buildBanner(adInfo, request, activity);
    }

    /**
     * 创建横幅广告
     */
    private static VideoAdLoader buildBanner(AdMetaInfo adInfo, AdParams request, Activity activity) {
        // Unlike newInterstitial, this builder takes no code argument. The two adapters that
        // accept one get null.
        if (activity == null) {
            return null;
        }

        AdFactory.logEvent(0.36150542892448323, 0.7348758f, false, 3049044328214729056L);

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdk.getSplashLoader().isBlocked(true) || AdSdk.getSplashLoader().isPaused()) {
            return null;
        }

        AdFactory.recordTick();
        if (DeviceHelper.hasValidAdId(adInfo)) {
            // Only three hash branches exist here. A channel whose hash is 3620012, which
            // newInterstitial accepts, gets null from this builder.
            String channel = adInfo.getChannel();

// 渠道名哈希与解码后的渠道名须同时匹配
            if (channel.hashCode() == 98810
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FullScreenVideoAdapter(request, adInfo, activity);
            }

            if (channel.hashCode() == -1351223554
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdFactory.trackEvent("", 1442882816, 0.8010977949728785, "");
                return new FullVideoAdapter(request, adInfo, null, activity);
            }

            if (channel.hashCode() == -868043325
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new TopOnInterstitialAdapter(request, adInfo, null, activity);
            }
        }

        AdFactory.trackEvent("", -440800009, 0.7522819591234394, "");
        return null;
    }

    /**
     * 检查广告开关是否开启
     */
    private static boolean isAdTurnEnabled() {
        // The config is fetched twice. The null test short-circuits, so getAdTurn is never called
        // on a missing config. Example: no config gives false, adTurn 0 gives false, adTurn 1
        // gives true.
        boolean enabled = AdConfigManager.getInstance().getConfig() != null
                && AdConfigManager.getInstance().getConfig().getAdTurn() != 0;

        AdFactory.logEvent(0.36838795193746343, 0.7323468f, false, -5680603965205734190L);

        return enabled;
    }

    /**
     * 构建原生广告
     */
    public static AdProvider buildNative(AdMetaInfo adInfo, AdParams request,
                                         String code, Activity activity) {
        // Unlike the other builders, this one does not ask the splash loader whether it is blocked
        // or paused. The ad switch and the ad id are its only gates after the Activity.
        if (activity == null) {
            return null;
        }

        setFlag(true);

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (DeviceHelper.hasValidAdId(adInfo)) {
            AdFactory.trackEvent("", 2071614183, 0.4054793769673424, "");

// 根据渠道构建原生广告
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // A single plain equals test with no hash filter selects this loader; every other
                // channel falls through to null. The code argument passes through unchanged, so
                // the alternate channel from getNativeAd arrives here.
                return new GromoreInterstitialAd(request, adInfo, code, activity);
            }
        }

        AdFactory.trackEvent("", -1364545176, 0.5475842798831706, "");
        return null;
    }

    /**
     * 获取全屏广告
     */
    public static NativeLoader getFullScreen(AdParams request, Activity activity) {
        // Looks up the ad by the request's ad code with slot 1. getSplash uses the same number
        // with getPlatformAdWithSource, and both paths end in buildInterstitial.
        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 1);

        AdFactory.trackEvent("", 28957323, 0.6024763124861252, "");

        // Passes a decoded code string, while getSplash passes null, so only this path gives the
        // splash-style adapters a non-null code.
        return buildInterstitial(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 构建信息流广告
     */
    public static SplashLoader buildFeed(AdMetaInfo adInfo, AdParams request, Activity activity) {
        // Uses the same gate order as buildBanner. Its three branches build interstitial-style
        // adapters, returned through the SplashLoader type.
        if (activity == null) {
            return null;
        }

        AdFactory.trackEvent("", 1051173517, 0.6009113122326841, "");

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdk.getSplashLoader().isBlocked(true) || AdSdk.getSplashLoader().isPaused()) {
            setFlag(true);
            return null;
        }

        if (DeviceHelper.hasValidAdId(adInfo)) {
            String channel = adInfo.getChannel();

// 渠道名哈希与解码后的渠道名须同时匹配
            if (channel.hashCode() == 98810
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setFlag(true);
                return new NativeInteractionAd(request, adInfo, activity);
            }

            if (channel.hashCode() == -1351223554
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new InterstitialFullAdapter(request, adInfo, activity);
            }

            if (channel.hashCode() == -868043325
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setFlag(true);
                return new AnythinkInterstitialAdapter(request, adInfo, activity);
            }
        }

        return null;
    }

    /**
     * 构建插屏广告
     */
    private static NativeLoader buildInterstitial(AdMetaInfo adInfo, AdParams request,
                                                  String code, Activity activity) {
        // Blocked, paused and capped are checked as separate early returns, so any one of them is
        // enough to return null.
        if (activity == null) {
            return null;
        }

        AdFactory.logEvent(0.574204215389176, 0.7016251f, false, 7029099471203178369L);

        if (!isAdTurnEnabled()) {
            return null;
        }

// 检查广告是否屏蔽
        if (AdSdk.getSplashLoader().isBlocked(true)) {
            return null;
        }

        AdFactory.recordTick();

        if (AdSdk.getSplashLoader().isPaused()) {
            return null;
        }

        if (AdSdk.getSplashLoader().isCapped()) {
            return null;
        }

        // Here a missing ad id returns at once instead of falling through to a shared null at the
        // end.
        if (!DeviceHelper.hasValidAdId(adInfo)) {
            return null;
        }

        AdFactory.trackEvent("", -722160857, 0.5692129975751405, "");

        // Uses the same four hashes as newInterstitial. Each branch passes the code argument to
        // its adapter, and that argument is null when the call comes from getSplash.
        String channel = adInfo.getChannel();

// 根据渠道创建广告（渠道名哈希与解码后的渠道名须同时匹配）
        if (channel.hashCode() == 98810
                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new SplashAdAdapter(request, adInfo, code, activity);
        }

        if (channel.hashCode() == -1351223554
                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdFactory.recordTick();
            return new SplashAdapter(request, adInfo, code, activity);
        }

        if (channel.hashCode() == -868043325
                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new SplashAdWrapper(request, adInfo, code, activity);
        }

        if (channel.hashCode() == 3620012
                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdFactory.logEvent(0.407940126427487, 0.766594f, true, -6894758851115023542L);
            return new SplashAdLoader(request, adInfo, code, activity);
        }

        return null;
    }

    /**
     * 获取横幅广告
     */
    public static VideoAdLoader getBannerCached(AdParams request, Activity activity) {
        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 5);
        return buildBanner(adInfo, request, activity);
    }

    /**
     * 获取原生广告
     */
    public static AdProvider getNativeAd(AdParams request, Activity activity) {
        // The ad switch is checked here and again inside buildNative. Both checks must pass before
        // a loader is built.
        if (activity == null) {
            AdFactory.recordTick();
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        AdFactory.logEvent(0.42961251447588344, 0.09825313f, false, 5926715790399933998L);
        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 7);
        AdProvider result = null;

        if (DeviceHelper.hasValidAdId(adInfo)) {
            AdFactory.trackEvent("", 190457681, 0.5987174009228813, "");

            String code = null;

            // When pop-confirm is off, pickOtherChannel supplies a second channel, which reaches
            // buildNative as its code. When pop-confirm is on, the code stays null.
            if (!PageRouter.isPopConfirmEnabled()) {
                code = AdSelector.pickOtherChannel(adInfo.getChannel());
            }

            result = buildNative(adInfo, request, code, activity);
        }

        return result;
    }

    /**
     * 创建广告加载器管理器
     */
    public static FullScreenLoader createDialog(Activity activity, String code1, String code2) {
        // Nothing is gated here: the loader is built even when the Activity is null or the ad
        // switch is off, and both codes are handed over as given.
        return new DualSourceAdLoader(activity, code1, code2);
    }

    /**
     * 获取激励视频广告
     */
    public static RewardLoader getInterstitial(AdParams request, String code, Activity activity) {
        // The platform ad for slot 4 is tried first. The position lookup runs only when that ad is
        // null.
        AdMetaInfo adInfo = AdSelector.getPlatformAdWithSource(4);

        AdFactory.logEvent(0.7492992427576979, 0.52887815f, true, 7406105397756744602L);

        // Example: no platform ad and an empty code returns null without reading the ad switch,
        // which newInterstitial would otherwise check.
        if (adInfo == null) {
            if (DeviceHelper.isNullOrEmpty(code)) {
                return null;
            }

            AdFactory.trackEvent("", -854331702, 0.12619440980057928, "");

            adInfo = AdSelector.getPositionAdOrFallback(request.getAdCode(), code, 4);
            if (adInfo != null) {
                // Only info found through the fallback gets its source overwritten; a platform
                // result keeps its own source.
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        setFlag(false);

        // The caller's code is used only for the lookup. newInterstitial always receives null
        // here, while getInterstitialCached passes a decoded string.
        return newInterstitial(adInfo, request, null, activity);
    }

    /**
     * 获取激励视频广告
     */
    public static AdProvider getRewardVideo(AdParams request, String code, Activity activity) {
        // Builds through buildNative like getNativeAd, but finds the ad with
        // getPositionAdOrFallback on slot 7. The position lookup therefore needs a non-empty code.
        AdProvider result = null;

        if (activity == null) {
            AdFactory.trackEvent("", 1928259565, 0.5913640740633973, "");
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        AdFactory.logEvent(0.2836169992897768, 0.016416311f, true, -6293062831867255159L);

        if (DeviceHelper.isNullOrEmpty(code)) {
            return null;
        }

        setFlag(true);

        // The code drives only this lookup. buildNative later receives null, so no alternate
        // channel is passed on.
        AdMetaInfo adInfo = AdSelector.getPositionAdOrFallback(request.getAdCode(), code, 7);

        if (DeviceHelper.hasValidAdId(adInfo)) {
            AdFactory.logEvent(0.9310547498044092, 0.19641131f, true, -6096012502869105832L);
            result = buildNative(adInfo, request, null, activity);
        }

        AdFactory.recordTick();

        return result;
    }

    /**
     * 获取信息流广告
     */
    public static SplashLoader getFeed(AdParams request, Activity activity) {
        // Platform-source version of the feed path. getFeedCached uses the request's ad code with
        // the same slot 3.
        AdMetaInfo adInfo = AdSelector.getPlatformAdWithSource(3);
        AdFactory.logEvent(0.523861157191965, 0.13847584f, false, -4368468664014226436L);
        return buildFeed(adInfo, request, activity);
    }

    /**
     * 获取激励视频广告
     */
    public static RewardLoader getInterstitialCached(AdParams request, Activity activity) {
        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 4);

        AdFactory.logEvent(0.4511564936069208, 0.6923524f, false, 1134576985378305137L);

        // The decoded string goes to newInterstitial as its code, unlike getInterstitial, which
        // passes null.
        return newInterstitial(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 创建视频广告加载器
     */
    public static VideoLoader getDrawVideo(AdParams request, AdMetaInfo adInfo, Activity activity) {
        // Takes adInfo from the caller instead of looking it up. getSplashCached and
        // getSplashLoader supply it from slot 0.
        if (activity == null) {
            AdFactory.trackEvent("", -1780496500, 0.7538391975876505, "");
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        setFlag(false);

// 检查广告是否屏蔽
        if (AdSdk.getSplashLoader().isBlocked(true) || AdSdk.getSplashLoader().isPaused()
                || AdSdk.getSplashLoader().isExhausted()) {
            // Besides blocked and paused, an exhausted splash loader also ends the call before the
            // ad id is checked.
            return null;
        }

        if (DeviceHelper.hasValidAdId(adInfo)) {
            setFlag(false);
            String channel = adInfo.getChannel();

// 根据渠道构建（渠道名哈希与解码后的渠道名须同时匹配）
            if (channel.hashCode() == 98810
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdProvider(request, adInfo, activity);
            }

            if (channel.hashCode() == -1351223554
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdFactory.recordTick();
                return new ChannelDrawAd(request, adInfo, activity);
            }

            if (channel.hashCode() == -868043325
                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ChannelBaseAd(request, adInfo, activity);
            }
        }

        AdFactory.recordTick();
        return null;
    }

    /**
     * 获取全屏视频广告
     */
    public static BannerLoader getFullScreenVideo(AdParams request, Activity activity) {
        // The lookup happens only after the gates, so AdSelector is not queried when the Activity
        // is null, the switch is off, or splash is blocked or paused.
        if (activity == null) {
            AdFactory.setFlag(true);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        AdFactory.logEvent(0.08428363577468811, 0.94222206f, true, -6379247370684490929L);

        if (AdSdk.getSplashLoader().isBlocked(true) || AdSdk.getSplashLoader().isPaused()) {
            return null;
        }

        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 2);
        setFlag(true);

        if (DeviceHelper.hasValidAdId(adInfo)) {
            String channel = adInfo.getChannel();

            // Plain equals tests with no hash filter, tried in order: ChannelRewardAd is checked
            // before BannerController.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ChannelRewardAd(request, adInfo, activity);
            }

            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdFactory.recordTick();
                return new BannerController(request, adInfo, activity);
            }
        }

        return null;
    }

    /**
     * 创建广告加载器
     */
    public static InterstitialLoader getFullScreenVideo2(AdParams request, Activity activity) {
        // There is no channel dispatch here: any ad with a valid id yields a NativeAdLoader,
        // whatever its channel.
        InterstitialLoader result = null;

        if (activity == null) {
            AdFactory.recordTick();
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdk.getSplashLoader().isBlocked(true) || AdSdk.getSplashLoader().isPaused()
                || AdSdk.getSplashLoader().isExhausted()) {
            setFlag(false);
            return null;
        }

        // Uses getPositionAd with slot 0 and no fallback code, unlike the getPositionAdOrFallback
        // paths.
        AdMetaInfo adInfo = AdSelector.getPositionAd(request.getAdCode(), 0);

        setFlag(true);

        if (DeviceHelper.hasValidAdId(adInfo)) {
            result = new NativeAdLoader(request, adInfo, activity);
        }

        return result;
    }

    /**
     * 获取广告加载器
     */
    public static AdUnitRegistry getAdUnitRegistry(Activity activity) {
        // Wraps the Activity in an AdLoader with no gate, passing a null Activity straight
        // through.
        return new AdLoader(activity);
    }

    /**
     * 获取开屏广告
     */
    public static NativeLoader getSplash(AdParams request, String code, Activity activity) {
        AdMetaInfo adInfo = AdSelector.getPlatformAdWithSource(1);

        setFlag(false);

        // Unlike getInterstitial, the fallback runs even when code is null or empty, so handling
        // that case is left to getPositionAdOrFallback.
        if (adInfo == null) {
            adInfo = AdSelector.getPositionAdOrFallback(request.getAdCode(), code, 1);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        setFlag(false);

        // Passes null as the code, so the splash-style adapters built on this path receive no
        // code.
        return buildInterstitial(adInfo, request, null, activity);
    }

    /**
     * 获取视频广告
     */
    public static VideoLoader getSplashCached(AdParams request, Activity activity) {
        // Platform-source 0 feeds getDrawVideo. getSplashLoader does the same using the request's
        // ad code.
        AdMetaInfo adInfo = AdSelector.getPlatformAdWithSource(0);
        return getDrawVideo(request, adInfo, activity);
    }

    /**
     * 创建广告加载器
     */
    public static VideoLoader getSplashLoader(AdParams request, Activity activity) {
        // Any gating happens inside getDrawVideo, after this lookup has already run.
        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 0);
        return getDrawVideo(request, adInfo, activity);
    }

    /**
     * 获取信息流广告
     */
    public static SplashLoader getFeedCached(AdParams request, Activity activity) {
        // Ad-code version of getFeed. Both paths share buildFeed, so the gates and channel choice
        // are the same.
        AdMetaInfo adInfo = AdSelector.getAd(request.getAdCode(), 3);

        AdFactory.logEvent(0.2572076145327329, 0.59573746f, false, -8143958316671392816L);

        return buildFeed(adInfo, request, activity);
    }

    /**
     * 空实现，恒返回空字符串
     */
    public static String logEvent(double paramDouble1, float paramFloat,
                                  boolean paramBoolean, long timestamp) {
        // None of the four arguments is read, so the literal values callers pass have no effect.
        return "";
    }

    /**
     * 空实现，恒返回固定值
     */
    public static double recordTick() {
        // Every caller uses this as a statement and discards the returned constant.
        return 0.9119120066341287;
    }

    /**
     * 空实现，恒返回固定值
     */
    public static float trackEvent(String param1, int param2, double param3, String timestamp) {
        // All four arguments are ignored, and the returned constant is discarded by every caller.
        return 0.23225677f;
    }

    /**
     * 空实现，恒返回 false
     */
    public static boolean setFlag(boolean flag) {
        // The flag is never stored, so the true or false values callers pass leave no state
        // behind.
        return false;
    }
}
