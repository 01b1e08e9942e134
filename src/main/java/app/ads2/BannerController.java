/*
 * Loads a mediated banner ad into a container supplied by the caller and reports its lifecycle
 * through AdController's reporting. showBanner checks that AdConfigManager has a config, stores
 * the container and calls requestBanner. requestBanner loads at once if the mediation SDK's config
 * is ready, or registers a callback that loads once the config arrives. loadBannerAd builds the
 * slot, attaches the show listener and starts the load. The load callback places the banner view
 * in the container, and the show listener reports clicks, shows, show failures and closes before
 * forwarding them to the BannerListener.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.BannerLoader;
import config.AdConfigManager;
import ad.factory.BaiduSlotConfig;
import ad.selector.DeviceHelper;
import Strings.StringDecoder;

public class BannerController extends AdController implements BannerLoader {
    /**
     * Each loadBannerAd call replaces this. The listeners read it back through getBannerAd to get
     * the shown ad's ecpm info.
     */
    private GMBannerAd bannerAd;
    /**
     * showBanner sets this before any load starts, so onAdLoaded can place the banner view in it.
     */
    private ViewGroup container;

    /**
     * Passes duplicated as false, so no helper is created. The report builder, which
     * AdController's constructors leave unset, is created here with type 2 so that event reporting
     * works.
     */
    public BannerController(AdParams param, AdMetaInfo info, Activity activity) {
        super(param, info, activity, false);
        traceCall();
        reportBuilder = AdReportBuilder.create(param, 2, getSource());
    }

    /**
     * In both branches loadBannerAd runs only once GMMediationAdSdk reports its config loaded. In
     * the deferred branch the callback reaches it through the static loadBannerAdFor.
     */
    private void requestBanner(final BannerListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            traceStep(1850141984);
            loadBannerAd(listener);
        } else {
            // Waits for the mediation config before loading
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAdFor(BannerController.this, listener);
                }

                public static float junkFloat(double ratio, long value) {
                    return 0.036976814F;
                }

                public static String junkString(String level, float log) {
                    return "";
                }

                public static double junkDouble(String log, long level, float ratio) {
                    return 0.6335990792892751;
                }

                public static int junkInt(String text, long value, float ratio, long extra) {
                    return -278581614;
                }
            });
        }
        traceStep(2015082590);
    }

    public static GMBannerAd getBannerAd(BannerController controller) {
        return controller.bannerAd;
    }

    private void loadBannerAd(final BannerListener listener) {
        // getActivity can return null if the activity has been collected, and the ad id comes from
        // the source passed to the constructor.
        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());
        traceStep(-753717521);
        // Besides the fixed sizes, the slot takes a Baidu option chosen from the report builder's
        // type.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType())).setBannerSize(6).setImageAdSize(600, 90);
        traceCall();
        GMAdSlotBanner banner = builder.setRefreshTime(30).setAllowShowCloseBtn(true).setBidNotify(true).build();
        traceCall();
        // The show listener is attached before loadAd is called. Its callbacks report through this
        // controller and then forward to listener.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                junkFloat();
                // A click is counted in AdConfigManager only when the SDK returns ecpm info for
                // the shown ad. The platform name is normalized from the network and custom
                // network names and recorded with type 2, the same type this controller's report
                // builder was created with.
                GMAdEcpmInfo showEcpm = getBannerAd(BannerController.this).getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    AdConfigManager.getInstance().recordClick(platform, 2);
                }
                noOp();
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // The container is emptied before release destroys the banner. listener is
                // null-checked here, unlike in the other callbacks.
                if (getContainer(BannerController.this) != null) {
                    getContainer(BannerController.this).removeAllViews();
                }
                junkBoolean(0.033786654F);
                release();
                if (listener != null) {
                    listener.onAdClose();
                }
                noOp();
            }

            @Override
            public void onAdShow() {
                junkBoolean(0.02685994F);
                GMAdEcpmInfo showEcpm = getBannerAd(BannerController.this).getShowEcpm();
                String requestId = null;
                String preEcpm;
                String platform;
                // When ecpm info exists, the platform, code id and ecpm are written into
                // reportBuilder itself, not a clone, so they carry over to every later report from
                // this controller. Platform and code id are skipped when the normalized platform
                // is empty, but the ecpm is set either way. Without ecpm info, platform and
                // preEcpm stay null and reach saveSlotCache as null.
                if (showEcpm != null) {
                    platform = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        junkFloat();
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    noOp();
                    reportBuilder.ecpm(preEcpm);
                } else {
                    platform = null;
                    preEcpm = null;
                }
                // The request id from the ecpm info, or null when there is none, is passed on to
                // reportEvent.
                reportEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", requestId);
                noOp();
                // Saves the platform and ecpm of this show under the report builder's type, after
                // the show has been reported.
                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), platform, preEcpm);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // Show failures report the SDK's error message and reach the listener as error
                // code 11200.
                reportSimpleEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), adError.message);
                noOp();
                listener.onError(11200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void noOp() {
            }

            public static float junkFloat() {
                return 0.57760566F;
            }

            public static boolean junkBoolean(float level) {
                return false;
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        bannerAd.loadAd(banner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // A failed load is reported and passed to the listener as error code 2200.
                reportSimpleEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                junkLong();
                listener.onError(2200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                // A load succeeds only if a container is set and the SDK returns a banner view. In
                // that case the view replaces whatever the container held and the method returns.
                // Any other outcome is reported and sent to the listener as error 2200, the same
                // code as a failed load.
                if (getContainer(BannerController.this) != null) {
                    junkString(true);
                    getContainer(BannerController.this).removeAllViews();
                    View bannerView = getBannerAd(BannerController.this).getBannerView();
                    if (bannerView != null) {
                        getContainer(BannerController.this).addView(bannerView);
                        junkString(false);
                        return;
                    }
                }
                junkLong();
                reportSimpleEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static long junkLong() {
                return -8116160842992261105L;
            }

            public static String junkString(boolean flag) {
                return "";
            }
        });
        traceStep(305305585);
    }

    /**
     * Static accessors like this one and getContainer give the anonymous callbacks a route to this
     * controller's private members.
     */
    public static void loadBannerAdFor(BannerController controller, BannerListener listener) {
        controller.loadBannerAd(listener);
    }

    public static ViewGroup getContainer(BannerController controller) {
        return controller.container;
    }

    @Override
    public void showBanner(ViewGroup container, BannerListener listener) {
        // With no config in AdConfigManager, the request stops here with error 11200 and the
        // container is not stored.
        if (AdConfigManager.getInstance().getConfig() == null) {
            traceStep(-912351155);
            listener.onError(11200,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceStep(1815710885);
        // The container must be stored before requestBanner, because the load callback reads it.
        this.container = container;
        requestBanner(listener);
    }

    @Override
    public void release() {
        // Destroys the banner if one was created. bannerAd keeps its reference afterwards, so a
        // later call destroys the same object again.
        if (bannerAd != null) {
            traceStep(-1591711097);
            bannerAd.destroy();
        }
    }

    public static void traceCall() {
    }

    public static void traceStep(int code) {
    }

    public static double traceRatio() {
        return 0.07944857593751997;
    }
}
