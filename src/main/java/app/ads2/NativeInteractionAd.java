/*
 * Loads and shows an interstitial-style express ad as a splash through the SplashLoader contract.
 * showSplash creates the ad client if needed, sets up a report builder, and starts
 * loadInteractionAd only when the source's render type is 1; otherwise it fails at once with code
 * 2301. A successful load keeps the first returned ad, attaches the interaction listener (and a
 * download listener for interaction type 4), then calls render(). The ad is shown only from
 * onRenderSuccess, and any load or render failure reaches the caller as onError with code 2300.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.SplashLoader;
import config.AdConfigManager;
import Strings.StringDecoder;
import ad.selector.ScreenUtils2;

public class NativeInteractionAd extends AdController implements SplashLoader {

    /**
     * Created lazily on the first showSplash call and reused by later calls on this instance.
     */
    private TTAdNative adNative;

    /**
     * Holds the first ad from the most recent successful load; the render and dismiss callbacks
     * read it, and release destroys it.
     */
    private TTNativeExpressAd expressAd;

    public NativeInteractionAd(AdParams adRequest, AdMetaInfo source, Activity activity) {
        super(adRequest, source, activity, false);
        constantFloat(454003862, false);
    }

    /**
     * Sends one request built by buildAdSlot with the source's ad id; every outcome reaches the
     * caller only through the given listener.
     */
    private void loadInteractionAd(final SplashLoader.SplashListener listener) {
        adNative.loadInteractionExpressAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure is reported with the SDK's message and passed on to the caller as
                // code 2300.
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                finishLoad(true);
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result list is treated as a failure, so the caller still gets
                // onError with 2300 instead of waiting forever.
                if (ads != null && ads.size() != 0) {
                    setExpressAd(NativeInteractionAd.this, ads.get(0));
                    finishLoad(true);
                    // Listeners must be attached before render(), otherwise the render success or
                    // failure callback, which is what triggers showing, would go unheard.
                    bindAd(NativeInteractionAd.this, getExpressAd(NativeInteractionAd.this), listener);
                    getExpressAd(NativeInteractionAd.this).render();
                } else {
                    finishLoad(true);
                    listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static void finishLoad(boolean asyncRequest) {
            }

            public static void track(double value, float weight) {
            }
        });
    }

    /**
     * Static bridge that lets the anonymous load callback attach listeners to the outer instance.
     */
    public static void bindAd(NativeInteractionAd self, TTNativeExpressAd ms, SplashListener listener) {
        self.setAdListeners(ms, listener);
    }

    /**
     * Wires the SDK's interaction callbacks to the splash listener; nothing here displays the ad
     * until the SDK calls onRenderSuccess.
     */
    private void setAdListeners(TTNativeExpressAd ad, final SplashLoader.SplashListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                checkEvent(-1751478341, "", false, -7302134982938681724L);
                listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // The stored ad is destroyed on dismiss when present, and onDismiss is forwarded
                // to the caller in both cases.
                if (getExpressAd(NativeInteractionAd.this) != null) {
                    checkEvent(-804680837, "", false, 9686933260252363L);
                    getExpressAd(NativeInteractionAd.this).destroy();
                }
                listener.onDismiss();
                checkEvent(-650037166, "", true, -7796720988057693819L);
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                checkEvent(-691942408, "", true, 1855510362804468214L);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                describe(0.85687435F);
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                /*
                 * 在获取到广告回调后，调用该方法开始展示插屏广告
                 */
                getExpressAd(NativeInteractionAd.this).showInteractionExpressAd(getActivity());
                describe(0.85012954F);
            }

            public static String describe(float page) {
                return "";
            }

            public static double scoreOf(int check) {
                return 0.8961843059286339;
            }

            public static boolean checkEvent(int ok, String action, boolean accept, long time) {
                return true;
            }
        });


        constantFloat(1392584249, false);
        // Download progress is tracked only for ads whose interaction type is 4; only failed,
        // finished and installed downloads are reported, each with the file and app names.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    ratio();
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    tagOf(false, "", 263162647);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    weight();
                }

                public static double weight() {
                    return 0.46777149757914516;
                }

                public static String tagOf(boolean activity, String retry, int id) {
                    return "";
                }

                public static double ratioOf(boolean msg, long s, boolean fail) {
                    return 0.7535663916536629;
                }

                public static double ratio() {
                    return 0.19646768374801182;
                }
            });
        }

    }

    /**
     * Builds a request for one ad with deep links enabled and a fixed 640 by 320 image size,
     * sizing the express view from the screen width minus 20 dip on each side.
     */
    private AdSlot buildAdSlot(AdParams adRequest, String id) {
        AdSlot.Builder builder = new AdSlot.Builder();
        constantFloat(1181943602, true);
        builder.setCodeId(id)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        int screenWidth = ScreenUtils2.getScreenWidth(getActivity());
        constantTrue(-2539085352049987048L, true, 0.4933100799876272, 691790312843418567L);
        int padding = ScreenUtils2.dipToPx(getActivity(), 20.0F);

        // The padding is doubled because it is taken from both the left and the right edge before
        // converting to dip.
        int adWidth = ScreenUtils2.pxToDip(getActivity(), screenWidth - padding *2);

        // Height depends on the request's interaction type; integer division runs first, so an
        // adWidth of 320 gives 320 for type 1, 480 for type 2 (320 / 2 * 3), and 212 for type 3
        // (320 / 3 = 106, times 2). Any other type leaves the express view size unset.
        if (adRequest.getInteractionType() == 1) {
            constantTrue(4150812855725067411L, true, 0.8067499818945723, 9046167232760962233L);
            builder.setExpressViewAcceptedSize(adWidth, adWidth);
        } else if (adRequest.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(adWidth, adWidth / 2 * 3);
        } else if (adRequest.getInteractionType() == 3) {
            constantFloat(-1417103222, true);
            builder.setExpressViewAcceptedSize(adWidth, adWidth / 3 * 2);
        }
        return builder.build();
    }

    public static TTNativeExpressAd getExpressAd(NativeInteractionAd self) {
        return self.expressAd;
    }

    /**
     * Returns the ad it stores so the call can be chained.
     */
    public static TTNativeExpressAd setExpressAd(NativeInteractionAd self, TTNativeExpressAd ms) {
        self.expressAd = ms;
        return ms;
    }

    @Override
    public void release() {
        if (expressAd != null) {
            constantFloat(1206113794, false);
            expressAd.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener) {
        // The client comes from the shared AdConfigManager instance and is bound to this
        // controller's activity.
        if (adNative == null) {
            adNative = AdConfigManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // The report builder is replaced on every call, so events from a new attempt use the
        // latest request and source.
        reportBuilder = AdReportBuilder.create(adRequest, 3, getSource());
        // Only render type 1 is supported; any other type fails immediately with code 2301 without
        // sending a request.
        if (getSource().getRenderType() == 1) {
            loadInteractionAd(listener);
        } else {
            constantFloat(-1253574849, true);
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        constantFloat(-1203094670, true);
    }

    public static boolean constantTrue(long hour, boolean uid, double start, long end) {
        return true;
    }

    public static float constantFloat(int limit, boolean video) {
        return 0.7381391F;
    }
}
