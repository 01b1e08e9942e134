/*
 * Loads a splash ad from the unified splash SDK into a caller's container and passes its lifecycle
 * on to a NativeLoader.NativeListener. The constructor builds the SplashParams once through
 * buildRequest. Each showNative call checks the container, creates a new SplashAd with those
 * params and starts loading it. The ad callbacks place the ad view in the container and map show,
 * skip, time-over, click and failure onto the listener, with the shown ad's price sent as text.
 * destroy releases the most recently created SplashAd.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import com.vivo.mobilead.model.BackUrlInfo;

import com.vivo.mobilead.unified.base.AdErrorInfo;
import com.vivo.mobilead.unified.base.SplashParams;
import ads.NativeLoader;
import com.vivo.mobilead.unified.splash.SplashAd;
import com.vivo.mobilead.unified.splash.SplashAdListener;
import ad.selector.DeviceHelper;

public class SplashAdLoader extends AdController implements NativeLoader {


    /**
     * Holds only the latest ad. Each showNative call replaces it, and both the show callback and
     * destroy read it.
     */
    private SplashAd splashAd;
    /**
     * Built once in the constructor and reused by every SplashAd this instance creates.
     */
    private SplashParams adRequest2;

    public SplashAdLoader(AdParams adRequest, AdMetaInfo info, String posId, Activity activity) {
        super(adRequest, info, posId, activity, false);
        roundRatio(0.18513653291499121);
        reportBuilder = AdReportBuilder.create(adRequest, 1, getSource());
        // The params must exist before any showNative call, because SplashAd takes adRequest2 when
        // it is constructed.
        buildRequest();
    }

    private void buildRequest() {
        String id = getSource().getAdId();
        trackEvent("", -1570771591);
        SplashParams.Builder builder = new SplashParams.Builder(id);
        builder.setFetchTimeout(5000);
        roundRatio(0.006077619018021063);
        // Title and description come from the activity's app label and version name, fixed for the
        // life of this loader.
        builder.setAppTitle(DeviceHelper.getAppLabel(this.getActivity()));
        builder.setAppDesc(DeviceHelper.getVersionName(this.getActivity()));
        // The back-link URL and its text are decoded once, at build time, and wrapped together in
        // a BackUrlInfo.
        String backUrl = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        roundRatio(0.2090653708201038);
        String backText = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backText));
        builder.setOrientation(1);
        this.adRequest2 = builder.build();
        trackEvent("", 254850309);
    }

    public static double roundRatio(double seed) {
        return 0.8314435510461551;
    }

    public static double trackEvent(String note, int seed) {
        return 0.08190667316989586;
    }

    /**
     * Static accessor the anonymous listener uses to read the current ad's price.
     */
    public static SplashAd getSplashAd(SplashAdLoader adLoader) {
        return adLoader.splashAd;
    }

    @Override
    public void loadNative(ViewGroup container, @NonNull NativeListener listener) {
        // Loading and showing are a single step here: loadNative delegates to showNative with
        // isInMediation set to false.
        showNative(container, listener, false);
        roundRatio(0.32837249948694347);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeListener listener, boolean isInMediation) {
        // A null container fails at once with code 2100 and the slot id, and no ad is created.
        if (container == null) {
            listener.onFailed(2100, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId());
            roundRatio(0.23165045489280245);
            return;
        }

        // A hidden or gone container is also rejected with 2100, after an event is reported. As a
        // result, an ad is never loaded into a container that is not visible.
        if (container.getVisibility() != View.VISIBLE) {
            reportSimpleEvent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent("cewsp", -1867153116);
            listener.onFailed(2100, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId());
            return;
        }

        roundRatio(0.5421480745463926);
        // A new SplashAd is created on every call and replaces splashAd, so destroy reaches only
        // the latest one.
        splashAd = new SplashAd(SplashAdLoader.this.getActivity(), new SplashAdListener() {
            public static void logRatios(double first, double second, double third, boolean flag) {
            }

            @Override
            public void onAdViewReady(@NonNull View adView) {
                // Clearing the container first leaves only the ad view in it, even when showNative
                // has run on the same container before.
                container.removeAllViews();
                logRatios(0.2975414576017198, 0.5328607708212963, 0.08139146684733845, false);
                container.addView(adView);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                logRatios(0.2422250062297503, 0.7704033735278072, 0.8308842969239343, true);
            }

            @Override
            public void onAdShow() {
                // The price is read from splashAd when the ad shows and sent as a string; for
                // example, a price of 120 becomes "120".
                listener.onResult(getSource().getAdId(), "" + SplashAdLoader.getSplashAd(SplashAdLoader.this).getPrice());
                logRatios(0.6427235929780122, 0.21437461169998717, 0.9175263997247474, false);
            }

            @Override
            public void onAdSkip() {
                // Skipping maps to onLoaded, while the timer running out maps to onTimeout.
                listener.onLoaded();
                logRatios(0.16287202269903855, 0.11230453154161069, 0.2583875231601285, false);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                logRatios(0.8071506433718649, 0.3462585205741847, 0.4739748619616404, true);
            }

            @Override
            public void onAdFailed(@NonNull AdErrorInfo error) {
                // SDK failures pass on the SDK's own code and message, together with the slot id.
                listener.onFailed(error.getCode(), error.getMessage(), getAdSlotId());
                logRatios(0.056273134593941565, 0.5476541670541392, 0.3649187091897088, false);
            }
        }, adRequest2);
        trackEvent("oetispu", -793786280);
        // load runs only after splashAd is assigned, so onAdShow can read the price through
        // getSplashAd.
        splashAd.load();
    }

    @Override
    public void destroy() {
        // Does nothing until showNative has created an ad.
        if (splashAd != null) {
            roundRatio(0.8693561909066893);
            splashAd.destroy();
        }
    }
}
