/*
 * Loads and shows one mediated native ad through the GM mediation SDK, with a generic AdLoader
 * driving the flow by calling back into loadAd, notifySuccess and notifyError. showInterstitial
 * and onConfigReady wait until the SDK reports its settings loaded. If the settings are not ready,
 * they register a one-shot GMSettingConfigCallback that unregisters itself and then passes this
 * controller to the loader's loadWithListener or preload. loadAd builds a native slot for one
 * muted ad sized from the request, and forwards the first returned ad or an 11000 error to the
 * loader callback. After a successful load, bindListener attaches show and click handlers that
 * write platform and eCPM data into the shared reportBuilder and report impressions and clicks.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.factory.BaiduSlotConfig;
import ads.AdCallbackHelper2;
import ads.InterstitialLoader;
import config.AdConfigManager;
import database.AdReportManager;
import ad.selector.DeviceHelper;
import events.ConfigRequest;
import ad.selector.ScreenUtils2;

/**
 * As an AdLoader.AdRequest2 typed on GMNativeAd and the show listener, this class is what the
 * AdLoader calls to fetch an ad and to deliver the outcome back through notifySuccess or
 * notifyError.
 */
public class NativeAdLoader extends AdController implements InterstitialLoader, AdCallbackHelper2, AdLoader.AdRequest2<GMNativeAd, InterstitialLoader.InterstitialShowListener> {

    /**
     * Created once in the constructor from the source channel and ad id. Every load and preload
     * path goes through this same instance, including the config callbacks, which reach it through
     * getLoader.
     */
    private AdLoader loader;

    /**
     * reportBuilder is assigned here because loadAd reads its type and the show handlers write
     * platform and eCPM into it. A null ad id is passed to AdLoader as an empty string, so the
     * loader is never given null.
     */
    public NativeAdLoader(AdParams adRequest, AdMetaInfo info, Activity activity) {
        super(adRequest, info, activity, false);
        trackStep(-917312545, 435303353456866860L, 0.4043927898439619);
        reportBuilder = AdReportBuilder.create(adRequest, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        defaultRatio();
        loader = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void showInterstitial(InterstitialShowListener listener) {
        // When the mediation settings are not ready, loading is deferred. The callback below fires
        // when the settings arrive and then makes the same loadWithListener call that the ready
        // path at the end of this method makes directly.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            scaleValue(-866081400, "", 0.5900214F, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                public static int pickIndex(long first, long second, double ratio, boolean flag) {
                    return 435835119;
                }

                public static long nextToken(boolean flag, String note, float weight, double ratio) {
                    return 3357861506463060941L;
                }

                public static long mixToken(boolean flag, long token, String note) {
                    return -1432864518520092339L;
                }

                public static void noop() {
                }

                public static boolean isReady(int seed, boolean flag) {
                    return true;
                }

                @Override
                public void configLoad() {
                    // Unregistering first stops this callback from firing again on later config
                    // loads, so one deferred show does not start repeated loads.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Inside the anonymous class, this is the callback, so NativeAdLoader.this is
                    // passed as the request and getLoader returns the controller's own loader
                    // field.
                    getLoader(NativeAdLoader.this).loadWithListener(NativeAdLoader.this, listener);
                }
            });
            NativeAdLoader.trackStep(-2077650558, -434618839662443085L, 0.9519651120640017);
            return;
        }
        loader.loadWithListener(this, listener);
        trackStep(-1661063798, 2897997190901057204L, 0.8301731685035608);
    }

    @Override
    public void loadInterstitial(InterstitialLoadListener listener) {
        // A null listener ends the call before any callback is registered.
        if (listener == null) {
            scaleValue(799142015, "", 0.7583406F, "");
            return;
        }

        // Loaded here only means the SDK settings are available, and no ad is fetched. onLoaded
        // fires at once when the settings are ready, or later from the config callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onLoaded();
        }
        else{
            trackStep(1796667892, -2871560412106860439L, 0.1600333891792205);
            // 监听配置拉取成功
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 取消注册监听器
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isConfigDone();
                    listener.onLoaded();
                }

                public static boolean isConfigDone() {
                    return false;
                }
            });

        }
        clampRatio(0.45225273407686994);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<GMNativeAd> listener) {
        // Each call creates a fresh GMUnifiedNativeAd for the source ad id. The loaded ad goes to
        // the listener and is not stored in this class.
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        // In the slot below, only the width goes through ScreenUtils2.pxToDip; the height is
        // passed exactly as the request gives it.
        defaultRatio();
        // 创建广告请求参数
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(ScreenUtils2.pxToDip(this.getActivity(), this.adRequest.getAdWidth()), this.adRequest.getAdHeight()); //根据广告平台选择的尺寸，传入同比例尺寸
        defaultRatio();
        // A pop-confirm setting of 0 maps to download type 0, and any other value, for example 2,
        // maps to 1. Bid notification is switched on for the request.
        GMAdSlotNative.Builder requestBuilder = builder
                .setDownloadType(AdConfigManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1) //是否弹出下载框
                .setAdCount(1) //设置请求广告数量
                .setBidNotify(true);
        trackStep(-251490664, -7979838839713785099L, 0.7752254660819253);
        GMAdSlotNative adSlot = requestBuilder
                .setMuted(true)
                .build();

        // 发起广告请求，加载广告结果回调
        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            public static float scaleFactor(int flag) {
                return 0.66455764F;
            }

            public static String formatText(String text, float weight, boolean flag) {
                return "";
            }

            public static double weightFor(boolean flag, float weight, long token) {
                return 0.11373354781688472;
            }

            public static int countFor(boolean flag, long token, int seed, double ratio) {
                return 1912800204;
            }

            public static boolean hasData(double first, float weight, double second) {
                return false;
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // The slot asks for one ad, so only the first entry is forwarded. An empty list is
                // reported as error 11000, the same code a load failure uses.
                if (ads.size() > 0) {
                    scaleFactor(-1533437950);
                    // With a null listener, both branches drop the result without any report.
                    if (listener != null) {
                        listener.onAdLoaded(getSource().getAdId(), ads.get(0));
                    }
                } else {
                    scaleFactor(-674707280);
                    if (listener != null) {
                        listener.onAdError(11000, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail( @NonNull AdError adError) {
                // The SDK's own code and message are formatted into the text. The code sent to the
                // listener is 11000 in every failure case, so callers can tell failures apart only
                // by the message.
                String msg = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                hasData(0.3909458708784407, 0.98290396F, 0.16792909428728586);
                if (listener != null) {
                    listener.onAdError(11000, msg);
                }
            }
        });

        NativeAdLoader.trackStep(1789642048, -7899051866642112439L, 0.45169274499798207);
    }

    @Override
    public void notifySuccess(GMNativeAd gmNativeAd, InterstitialShowListener showListener) {
        // A successful load leads straight to showing: the SDK listeners are attached and the
        // caller's onAdShow fires in the same step.
        bindListener(gmNativeAd, showListener);
        clampRatio(0.39497059556337055);
    }

    @Override
    public void notifyError(int code, String reason, InterstitialShowListener showListener) {
        // The failure is reported as an event before it is forwarded. With a null showListener,
        // only the report happens.
        reportSimpleEvent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        clampRatio(0.5238470454148624);
        if (showListener != null) {
            showListener.onError(code, reason);
        }
    }

    @Override
    public void onConfigReady(@NonNull ConfigRequest ad) {
        // Uses the same deferral as showInterstitial, but both paths end in preload with the
        // ConfigRequest instead of a load with a listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 监听配置拉取成功
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {


                public static float sizeValue(int seed, float value, long token, int hint) {
                    return 0.7452542F;
                }

                public static double ratioValue(float value, boolean flag, long token, float bias) {
                    return 0.8593900992033616;
                }

                public static void logVoid(String note, float weight, long token) {
                }

                public static double weightValue(long token, String note) {
                    return 0.13437070715252286;
                }

                public static long idValue(String note) {
                    return 6442741326245899562L;
                }

                @Override
                public void configLoad() {
                    // 取消注册监听器
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    ratioValue(0.91568226F, false, 387358707346348487L, 0.05207187F);
                    // Runs only after unregistering, so the preload is not repeated by later
                    // config loads.
                    getLoader(NativeAdLoader.this).preload(NativeAdLoader.this, ad);
                }
            });
            return;
        }
        defaultRatio();
        loader.preload(this, ad);
    }

    /**
     * The SDK listener is set before the caller's onAdShow, so impressions and clicks on the ad
     * reach the handlers below from the first render.
     */
    private void bindListener(GMNativeAd ad, InterstitialShowListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            public static long nextKey(int seed) {
                return -4124430022699050322L;
            }

            public static boolean flagCheck(boolean enabled, int i, int j, int k) {
                return true;
            }

            public static double ratioFor(long token) {
                return 0.9473809521792085;
            }

            public static boolean recordRatio(double seed) {
                return true;
            }

            @Override
            public void onAdShow() {
                flagCheck(true, 207764202, 1648647725, 1309769717);
                String platformName;
                String requestId = null;
                String ecpm = null;
                // getShowEcpm can return null. In that case platform, request id and eCPM all stay
                // null, and the session lookup, reports and slot cache still run with those nulls.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    // normalizeValue combines the standard and custom network names. Platform and
                    // code id are written to reportBuilder only when the result is non-empty,
                    // while eCPM is written whenever eCPM info exists.
                    platformName = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceHelper.isNullOrEmpty(platformName)) {
                        nextKey(481502684);
                        reportBuilder.platform(platformName).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                else {
                    platformName = null;
                }

                recordRatio(0.7505427779053875);
                // The impression report and the event share the session id resolved from platform
                // and request id. The slot cache then stores platform and eCPM under the report
                // type.
                String sessionId = resolveSessionId(platformName, requestId);
                AdReportManager.getInstance().report(sessionId, 5, ecpm, platformName);
                reportEvent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), platformName, ecpm);
                nextKey(63989624);
            }

            @Override
            public void onAdClick() {
                reportSimpleEvent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                recordRatio(0.9458532994967374);
                // A click is counted per normalized platform only when eCPM info exists, but the
                // caller's onAdClicked fires in either case.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String platformName = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdConfigManager.getInstance().recordClick(platformName, 0);
                }

                if (listener != null) {
                    listener.onAdClicked();
                }

                flagCheck(true, 483224079, 879152378, 1103018784);
            }

        });

        scaleValue(961602529, "", 0.5808238F, "");
        // This runs right after the SDK listener is attached and hands the caller the ad to
        // render.
        if (listener != null) {
            listener.onAdShow(ad);
        }
    }

    public static float defaultRatio() {
        return 0.60421014F;
    }

    public static void trackStep(int seed, long token, double ratio) {
    }

    public static double clampRatio(double seed) {
        return 0.9832503566703853;
    }

    /**
     * Static accessor the config callbacks use to reach the given controller's private loader.
     */
    public static AdLoader getLoader(NativeAdLoader adLoader) {
        return adLoader.loader;
    }

    public static float scaleValue(int seed, String text, float weight, String note) {
        return 0.07656664F;
    }
}
