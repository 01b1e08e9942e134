/*
 * Wraps an AnyThink splash ad (ATSplashAd) so it can be preloaded and then shown through the
 * NativeLoader interface. onConfigReady and showNative both hand this object to an AdLoader as its
 * request. AdLoader can then call loadAd to build and fetch an ATSplashAd, and can report back
 * through notifySuccess or notifyError. On success, notifySuccess swaps the SDK's load-time
 * listener for a SplashAdListener by reflection, then shows the ad in the container that
 * showNative stored. From then on, show, click and dismiss events update reportBuilder, go to
 * AdReportManager and reach the caller's NativeListener. The container, splashAd and shown fields
 * carry state between these calls.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdParams;

import ad.selector.AdLogger;
import ad.selector.DeviceHelper;
import database.AdReportManager;
import ads.AdCallbackHelper2;
import ads.NativeLoader;
import ads.NativeLoader.NativeListener;
import events.ConfigRequest;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SplashAdWrapper extends AdController implements
        NativeLoader, AdCallbackHelper2, AdLoader.AdRequest2<ATSplashAd, NativeLoader.NativeListener> {

    /**
     * Passed to the ATSplashAd constructor in loadAd as its timeout argument.
     */
    private static final int timeoutMillis = 10000;

    /**
     * Set only by showNative, so it is null during a preload started by onConfigReady; loadAd and
     * its error callbacks check for that.
     */
    private ViewGroup container;
    private AdLoader loader;
    /**
     * Replaced by a new ATSplashAd on every loadAd call.
     */
    public ATSplashAd splashAd;
    /**
     * Set once the ad has been shown and never reset, so each wrapper shows at most one splash.
     * SplashAdListener also checks it before sending a price result.
     */
    private boolean shown;

    public SplashAdWrapper(AdParams request, AdMetaInfo adInfo, String placementId, Activity activity) {
        super(request, adInfo, activity, false);

        this.shown = false;

        // Starts the report for this request; updateReport later fills in platform, code id and
        // ecpm from the SDK's ad info.
        this.reportBuilder = AdReportBuilder.create(request, 1, getSource());
        // A null ad id becomes an empty string, so the loader's key never holds null.
        this.loader = new AdLoader<ATSplashAd, NativeListener>(
                getSource().getChannel(),
                1,
                getSource().getAdId() == null ? "" : getSource().getAdId()
        );
    }

    @Override
    public void onConfigReady(@NonNull ConfigRequest callback) {
        // Preloading runs before any container is known, which is why loadAd falls back to a
        // zero-size LayoutParams.
        loader.preload(this, callback);
    }

    /**
     * Installed by notifySuccess in place of the listener created in loadAd. The load-only
     * callbacks stay empty because loading is already finished when this listener is in place.
     */
    private static class SplashAdListener implements ATSplashExListener {
        private final NativeLoader.NativeListener listener;
        private final SplashAdWrapper wrapper;

        public SplashAdListener(NativeLoader.NativeListener listener, SplashAdWrapper wrapper) {
            this.listener = listener;
            this.wrapper = wrapper;
        }

        @Override
        public void onAdLoaded(boolean isTimeout) {

        }

        @Override
        public void onAdClick(ATAdInfo entity) {
            // The report is updated before the event is sent, so the event carries the network's
            // platform, code id and ecpm.
            wrapper.updateReport(entity);
            wrapper.reportSimpleEvent(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
            );

            if (listener != null) {
                listener.onAdClicked();
            }
            // The session id comes from the network's platform name and the show id; the same 3 is
            // passed to reportShow in onAdShow.
            final String adId = entity.getShowId();
            final String platform = DeviceHelper.getOptionValue(entity.getNetworkFirmId());
            final String sessionId = wrapper.resolveSessionId(platform, adId);
            AdReportManager.getInstance().reportClick(sessionId, 3, platform);
        }

        @Override
        public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            AdLogger.logDebug(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            // A dismissed splash reaches the caller through onTimeout, which is the only end
            // signal this listener sends.
            wrapper.updateReport(entity);
            wrapper.reportSimpleEvent(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
            );

            if (listener != null) {
                listener.onTimeout();
            }
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

        }

        @Override
        public void onAdLoadTimeout() {

        }

        @Override
        public void onAdShow(ATAdInfo entity) {

            AdLogger.logDebug(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            
            final String showId = entity.getShowId();
            // Built once and reused for both reportShow and the onResult price.
            final String ecpm = String.valueOf(entity.getEcpm());
            final String platform = DeviceHelper.getOptionValue(entity.getNetworkFirmId());
            wrapper.updateReport(entity);
            final String sessionId = wrapper.resolveSessionId(platform, showId);
            AdReportManager.getInstance().reportShow(sessionId, 3, ecpm, platform);
            wrapper.reportEvent(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    sessionId
            );
            
            // The price reaches the caller only when a listener exists and the wrapper is marked
            // shown.
            if (listener != null && wrapper.isShown()) {
                double ecpmPrice;
                // A value printed as "12.0" parses back and is sent as "12.0"; any parse failure
                // sends "0.0".
                try {
                    ecpmPrice = Double.parseDouble(ecpm);
                } catch (Exception e) {
                    ecpmPrice = 0;
                }
                listener.onResult(null, String.valueOf(ecpmPrice));
            }
        }

        @Override
        public void onNoAdError(AdError error) {

        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

        }
    }

    private void updateReport(ATAdInfo entity) {
        // A null ad info leaves the report unchanged.
        if (entity == null) return;
        // Fields are filled only when the builder's current platform equals one fixed value;
        // otherwise the builder is left as it is.
        if (reportBuilder != null && Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {

            String network = DeviceHelper.getOptionValue(entity.getNetworkFirmId());
            // An empty network name keeps the existing platform, but code id and ecpm are still
            // written.
            if (!DeviceHelper.isNullOrEmpty(network)) {
                reportBuilder.platform(network);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            String codeId = entity.getNetworkPlacementId();
            String extValue = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            reportBuilder.codeId(codeId)
                    .ecpm(ecpm)
                    .extValue(extValue);
        }
    }

    @Override
    public void loadAd(final AdLoader.LoadCallback<ATSplashAd> listener) {
        AdLogger.logDebug(
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // This listener handles only the load outcome; show, click and dismiss stay empty because
        // notifySuccess replaces it before showing.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (listener != null) {
                    // Hands the loaded ad to AdLoader under the ad id it was requested with.
                    listener.onAdLoaded(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (listener != null) {
                    // The message is formatted from the SDK's error code and its full error info.
                    final String msg = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    // When a container exists, the error is posted to its view queue so the
                    // callback runs on the UI thread. Without a container it is reported at once.
                    // Every failure in this class uses code 12100.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onAdError(12100, msg);
                                }
                            }
                        });
                    } else {
                        listener.onAdError(12100, msg);
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onAdLoadTimeout() {
                // Follows the same posting rule as onNoAdError, but with a fixed message.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onAdError(12100, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onAdError(12100, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, timeoutMillis, null);

        // A preload can come before showNative hands over the container; the size is the screen's.
        ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);

        // Width and height are forced to the screen size in either case. When a container exists,
        // this writes into the container's own LayoutParams object.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        // The screen size and a true flag go to the SDK through setLocalExtra, which must happen
        // before loadAd for the request to use them.
        Map<String, Object> localExt = new HashMap<>();
        localExt.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), layoutParams.width);
        localExt.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), layoutParams.height);
        localExt.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        splashAd.setLocalExtra(localExt);

        // Fetching starts only after the listener and the extras are in place.
        splashAd.loadAd();
    }

    @Override
    public void loadNative(ViewGroup container, @NonNull NativeLoader.NativeListener listener) {
        // A direct load counts as not cached, so showNative cancels the loader's pending work
        // first.
        showNative(container, listener, false);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeListener listener, boolean cached) {

        // This event is sent before the visibility check, so a rejected show is still reported.
        reportSimpleEvent(
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );

        // The container is stored even when it is then rejected, replacing any earlier one.
        this.container = container;
        // A hidden container cannot display the splash ad
        if (this.container.getVisibility() != View.VISIBLE) {
            listener.onFailed(12100, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId());
            return;
        }
        // An uncached show cancels the loader's current work so a fresh load runs; a cached show
        // can use the ad that onConfigReady preloaded.
        if (!cached) {
            loader.cancel();
        }
        // The loader gets this object as its request; results come back through loadAd,
        // notifySuccess and notifyError.
        loader.loadWithListener(this, listener);
    }

    /**
     * Nothing is released here; splashAd and container keep their references.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void notifySuccess(ATSplashAd splashAd, NativeLoader.NativeListener listener) {

        // Only the first success shows an ad; later successes on the same wrapper do nothing.
        if (!shown) {
            try {
                // Swap the SDK's listener for one that reports to the given listener
                Field field = splashAd.getClass().getDeclaredField(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(splashAd, new SplashAdListener(listener, this));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            AdLogger.logDebug(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            // Shows into the container from showNative; shown is set only after this call returns.
            splashAd.show(getActivity(), container);
            shown = true;
        }
    }

    public boolean isShown() {
        return shown;
    }

    @Override
    public void notifyError(int code, String message, NativeListener listener) {
        // The failure message is reported as an event. The listener always receives 12100 rather
        // than the incoming code.
        reportSimpleEvent(
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                message
        );
        if (listener != null) {
            listener.onFailed(12100, message, getAdSlotId());
        }
    }
}
