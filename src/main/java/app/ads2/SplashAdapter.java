/*
 * Loads a GM splash ad into a caller-supplied container and relays its lifecycle to a
 * NativeListener and to the reporting services. showNative checks the container, builds a
 * GMAdSlotSplash with size and timeout, may attach Pangle request info, and starts loading with a
 * LoadCallback. On success LoadCallback calls showSplashAd, which installs a listener for show,
 * click, skip and dismiss events and then displays the ad if the container is still visible. Load
 * errors, show errors and missing configuration all end in notifyLoadFail. The container and
 * splashAd fields are set by showNative and read later by showSplashAd and destroy, so showNative
 * must run first.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.factory.BaiduSlotConfig;
import ad.selector.AdSelector;
import ad.selector.DeviceHelper;
import ad.selector.ScreenUtils2;
import ads.NativeLoader;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import Strings.StringDecoder;
import config.AdConfigManager;
import database.AdReportManager;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * 聚合开屏广告适配器
 * <p>
 * 封装 GMSplashAd，
 * 实现开屏广告的加载、展示、监听和上报。
 * </p>
 */
public class SplashAdapter extends AdController implements NativeLoader {

    /** 开屏广告超时时间 */
    private static final int TIMEOUT = 10000;

    /**
     * Replaced with a new instance on every showNative call that gets past the visibility check.
     */
    private GMSplashAd splashAd;
    /**
     * Lets onAdShow call listener.onResult at most once per adapter, even if the SDK reports
     * several shows.
     */
    private boolean adShown = false;
    /**
     * Kept so that showSplashAd can recheck visibility after the asynchronous load has finished.
     */
    private ViewGroup container;

    public SplashAdapter(AdParams adSource, AdMetaInfo adInfo, String sessionId, Activity activity) {
        super(adSource, adInfo, sessionId, activity, false);
        // The builder gains platform, code id and eCPM later, in onAdShow, once the shown ad's
        // eCPM info is known.
        reportBuilder = AdReportBuilder.create(adSource, 1, getSource());
    }

    /**
     * Only a config value of exactly 1 forces waterfall; any other value keeps the Pangle request
     * info path in showNative.
     */
    private boolean isForceWaterfall() {
        return AdConfigManager.getInstance().getConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Static accessors give package classes such as LoadCallback access to private state;
     * setAdShown returns the value it was given.
     */
    public static boolean setAdShown(SplashAdapter adapter, boolean shown) {
        adapter.adShown = shown;
        return shown;
    }

    public static GMSplashAd getSplashAd(SplashAdapter adapter) {
        return adapter.splashAd;
    }

    public static boolean isAdShown(SplashAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * 销毁广告资源
     */
    @Override
    public void destroy() {
        // Still null if showNative returned before creating the ad, for example because the
        // container was not visible.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void loadNative(ViewGroup container, @NonNull NativeLoader.NativeListener listener) {
        // Loading and showing happen in one step, because showNative starts the load and the load
        // callback shows the ad.
        showNative(container, listener, true);
    }



    public void showSplashAd(GMSplashAd adSplash, NativeListener listener) {

        // The listener is attached before showAd so that no show or click callback is missed.
        adSplash.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // Click attribution uses the shown ad's eCPM info; without it, store and requestId
                // stay null and are passed on as null.
                GMAdEcpmInfo showEcpm = adSplash.getShowEcpm();
                String store = null;
                String requestId = null;

                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    String platform = showEcpm.getAdNetworkPlatformName();
                    String customPlatform = showEcpm.getCustomAdNetworkPlatformName();
                    // normalizeValue combines the network name and the custom network name into
                    // one store key.
                    store = DeviceHelper.normalizeValue(platform, customPlatform);
                }
                String sessionKey = resolveSessionId(store, requestId);

                AdReportManager.getInstance().reportClick(sessionKey, 3, store);

                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // Records the click against the resolved store.
                AdConfigManager.getInstance().markClicked(store, 1);
                // 通知监听器：开屏点击事件
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {

                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 广告消失时通知监听器
                if (listener != null) {
                    // Dismissal reaches the listener through onTimeout.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShow() {

                GMAdEcpmInfo showEcpm = adSplash.getShowEcpm();
                String store = null;
                String requestId = null;
                String ecpm = null;
                String adId = null;

                if (showEcpm != null) {
                    String platform = showEcpm.getAdNetworkPlatformName();
                    String customPlatform = showEcpm.getCustomAdNetworkPlatformName();
                    store = DeviceHelper.normalizeValue(platform, customPlatform);
                    adId = showEcpm.getAdNetworkRitId();
                    // Platform and code id go on the builder only for a non-empty store, while
                    // eCPM is set whenever eCPM info exists.
                    if (!DeviceHelper.isNullOrEmpty(store)) {
                        reportBuilder.platform(store)
                                .codeId(adId)
                                .extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    // 记录开屏 eCPM
                    reportBuilder.ecpm(ecpm);
                }
                String sessionKey = resolveSessionId(store, requestId);

                // ecpm and store are null here when the SDK gave no eCPM info.
                AdReportManager.getInstance().reportShow(sessionKey, 3, ecpm, store);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}), "", sessionKey);


                // Caches the store and eCPM under the builder's report type.
                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), store, ecpm);

                // adId and ecpm may be null if no eCPM info was available.
                if (listener != null && !adShown) {
                    listener.onResult(adId, ecpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {

                // The error's code and message are filled into a decoded format template.
                String message =
                        String.format(StringDecoder.decode(new byte[]{},new byte[]{}),adError.code, adError.message);

                notifyLoadFail(11100, message, listener);
            }

            @Override
            public void onAdSkip() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}), "");
                // 用户跳过广告时通知监听器
                if (listener != null) {
                    // A user skip reaches the listener through onLoaded.
                    listener.onLoaded();
                }
            }
        });

        // Loading is asynchronous, so the container and its window are checked again before
        // showing; if either is hidden, the result is a failure instead.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            adSplash.showAd(container);
        } else {
            notifyLoadFail(11100,
                    StringDecoder.decode(new byte[]{},new byte[]{}), listener);
        }
    }

    /**
     * Every failure path reports a failure event carrying the message, then calls
     * listener.onFailed with code 11100 and the ad slot id.
     */
    public void notifyLoadFail(int errorCode, String message, NativeListener listener) {

        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}), message);
        // 通知监听器本次加载失败
        if (listener != null) {
            listener.onFailed(11100, message, getAdSlotId());
        }
    }

    /**
     * 加载并展示开屏广告。
     *
     * @param adcontainer        广告展示容器
     * @param listener           广告结果监听器
     * @param forceShowIfPending 未使用
     */
    @Override
    public void showNative(ViewGroup adcontainer, @NonNull NativeListener listener,
                    boolean forceShowIfPending) {

        // A request event is reported before any check, so even immediate failures follow a
        // request event.
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}), "");

        // Stored before the visibility check, so showSplashAd can later read the same container.
        container = adcontainer;

        // 容器不可见时直接失败
        if (adcontainer.getVisibility() != View.VISIBLE) {
            notifyLoadFail(11100,
                    StringDecoder.decode(new byte[]{},new byte[]{}), listener);
            return;
        }

        // ── 创建 GM 开屏广告实例 ──
        String dpId = getSource().getAdId();
        // The ad id comes from the adapter's source configuration.
        splashAd = new GMSplashAd(getActivity(), dpId);

        // ── 计算广告展示尺寸 ──
        int imageAdWidth = (adRequest.getAdWidth() == 0)
                ? ScreenUtils2.getScreenWidth(getActivity())
                : adRequest.getAdWidth();
        // A size of 0 means unset and falls back to the screen size: width 0 on a 1080-pixel-wide
        // screen gives 1080, while width 720 stays 720.
        int imageAdHeight = (adRequest.getAdHeight() == 0)
                ? ScreenUtils2.getScreenHeight(getActivity())
                : adRequest.getAdHeight();

        // ── 构建 GM 广告位参数 ──
        int adPopConfirm = AdConfigManager.getInstance().getConfig().getAdPopConfirm();
        // The download type is 0 when adPopConfirm is 0 and 1 otherwise. The splash ad's hash code
        // is attached as an extra value under a decoded key.
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(imageAdWidth, imageAdHeight)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT)
                .setSplashButtonType(1)
                .setDownloadType(adPopConfirm == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{},new byte[]{}),
                        String.valueOf(splashAd.hashCode()))
                .build();

        // When waterfall is forced, pangleNetRequestInfo stays null and loading goes ahead without
        // platform or bottom code checks.
        boolean forceWaterfall = isForceWaterfall();
        PangleNetworkRequestInfo pangleNetRequestInfo = null;
        String adPid;
        if(!forceWaterfall){
            adPid = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{},new byte[]{}));
            String adPopId = null;
            // adPopId is set only from a non-empty splash bottom code; a missing config section
            // leaves it null, which fails the check below.
            if (AdConfigManager.getInstance().getConfig().getCsj_unEnable() != null) {
                if(!DeviceHelper.isNullOrEmpty(AdConfigManager.getInstance().getConfig().getCsj_unEnable().getSplashBottomCode())){
                    adPopId = AdConfigManager.getInstance().getConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            // 任一广告 ID 缺失则通知监听器加载失败
            if (DeviceHelper.isNullOrEmpty(adPid)
                    || DeviceHelper.isNullOrEmpty(adPopId)) {
                notifyLoadFail(11100,
                       StringDecoder.decode(new byte[]{},new byte[]{}), listener);
                return;
            }
            // Pairs the platform id with the bottom code so the load request carries both.
            pangleNetRequestInfo = new PangleNetworkRequestInfo(adPid, adPopId);
        }
        // ── 执行广告加载 ──
        splashAd.loadAd(gmAdSlotSplash, pangleNetRequestInfo, new LoadCallback(this, listener));
    }

}
