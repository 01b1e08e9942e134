/*
 * Connects an ad factory and an ad cache to the AdUnitRegistry interface for one Activity. Most
 * register methods build AdParams from the ad code and ask AdFactory for a loader of a given kind.
 * When that loader is an AdCallbackHelper2, they attach a ConfigRequest that forwards onError and
 * onSuccess to the caller's UnitCallback; otherwise they report error 500 at once. Every boolean
 * query resolves the code through AdSelector to a channel and ad id, then asks adcache.AdLoader
 * whether a usable cached ad exists under a fixed unit type. The stored Activity is the only
 * state.
 */
package adloader;

import android.app.Activity;

import events.ConfigRequest;

import ad.factory.AdFactory;

import ad.selector.AdSelector;

import ads.AdUnitRegistry;
import ads.AdCallbackHelper2;
import ads.BannerLoader;
import ads.AdProvider;
import ads.RewardLoader;
import ads.SplashLoader;
import ads.VideoAdLoader;
import ads.VideoLoader;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.EcpmResult;

import Strings.StringDecoder;

/**
 * Keeps no cache of its own: availability and eCPM answers are read from adcache.AdLoader on each
 * call, so they reflect the cache at the moment of the query.
 */
public class AdLoader implements AdUnitRegistry {

    /**
     * Passed to every AdFactory call as the loader's context; registerFeed and registerVideo also
     * read its display metrics to size the ad view.
     */
    private final Activity activity;

    /**
     * The activity is held for the object's whole lifetime, and no method releases it.
     */
    public AdLoader(Activity activity) {
        isValid("", 0.71030694F, "");
        this.activity = activity;
    }

    // Resolves the ad unit for the code and asks the load manager whether it is available.
    private boolean checkAdAvailable(String adCode, int unitType) {
        // The result is dereferenced without a null check, so a null from AdSelector reaches the
        // caller as a NullPointerException.
        AdMetaInfo unit = AdSelector.getAd(adCode, unitType);
        isValid("", 0.7651357F, "");
        String platform = unit.getChannel();
        String unitId = unit.getAdId();
        // A null ad id becomes an empty key, so the cache lookup is never passed null.
        String key = unitId == null ? "" : unitId;
        trackMetric(0.9272536524860148, 0.26973227297709335, 0.7591896055634485);
        // Written fully qualified because that class has the same simple name as this one;
        // channel, unit type and key are passed together as the lookup.
        return adcache.AdLoader.hasValidCache(platform, unitType, key);
    }

    @Override
    public boolean isRegistered(String adCode) {
        // Each query method passes its own fixed unit type; this one uses 5.
        return checkAdAvailable(adCode, 5);
    }

    @Override
    public AdUnitRegistry registerRewarded(String adCode, UnitCallback callback) {
        // Only the ad code and interaction type 1 are set; unlike the other register methods, no
        // accepted view size is given.
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
        logEvent(751940015, "", 4654680491419405229L, "");
        // The feed loader is typed as SplashLoader here, but only its AdCallbackHelper2 side is
        // used below.
        SplashLoader loader = AdFactory.getFeedCached(
                builder.interactionType(1).build(), activity);
        scaleValue(-2212776444957513534L, 0.8125168F);
        // A loader that is not an AdCallbackHelper2 cannot report config readiness, so the else
        // branch fails the request right away.
        if (loader instanceof AdCallbackHelper2) {
            ((AdCallbackHelper2) loader).onConfigReady(new ConfigRequest() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // The callback may be null; the outcome is then dropped without error.
                    if (callback != null) {
                        callback.onError(errorCode, errorMessage);
                    }
                    getLabel();
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    computeCode(-3031642409701816527L, 0.03939304718020875, 2055102555);
                }

                public static String getTag() {
                    return "";
                }

                public static int computeCode(long seed, double ratio, int salt) {
                    return -1171812263;
                }

                public static double getRatio(long windowSize) {
                    return 0.051781315098117564;
                }

                public static String getLabel() {
                    return "";
                }
            });
        } else {
            logEvent(-692914426, "", -2336942240272248878L, "");
            if (callback != null) {
                // Every register method's fallback failure uses code 500 with a message from
                // StringDecoder.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returns this for chaining even on failure; success or failure reaches the caller only
        // through the callback.
        return this;
    }

    @Override
    public AdUnitRegistry registerBanner(String adCode, UnitCallback callback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
        trackMetric(0.7798305928932011, 0.02819666086685635, 0.2629581997291649);
        // Requests a native ad loader with a fixed accepted size of 1080 by 1920, whatever the
        // real screen size.
        AdProvider loader = AdFactory.getNativeAd(
                builder.adViewAcceptedSize(1080, 1920).build(), activity);
        isValid("", 0.26144302F, "");
        if (loader instanceof AdCallbackHelper2) {
            ((AdCallbackHelper2) loader).onConfigReady(new ConfigRequest() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Null-safe in the same way as registerRewarded: a null callback silently
                    // drops the error.
                    if (callback != null) {
                        computeSeed(-9184497327833426845L, 3962145121128002123L, false, -1801191256);
                        callback.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    getScale();
                }

                public static long computeSeed(long base, long modifier, boolean flag, int mask) {
                    return -5827399582785469614L;
                }

                public static void applyScale(float factor) {
                }

                public static String formatKey(double value, boolean negative, boolean fixed) {
                    return "";
                }

                public static float getScale() {
                    return 0.27824664F;
                }

                public static void track(String label, float score, boolean reset) {
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackMetric(0.4064046710272001, 0.9948370263861334, 0.31579715086612636);
        return this;
    }

    @Override
    public AdUnitRegistry registerNative(String adCode, UnitCallback callback) {
        // Fails every time with code 500 and creates no loader. Unlike the other register methods,
        // it calls the callback without a null check, so a null callback throws
        // NullPointerException.
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        isValid("", 0.31019473F, "");
        return this;
    }

    @Override
    public boolean hasBanner(String adCode) {
        // Uses unit type 0, the same type as hasSplash, so the two always answer alike for the
        // same code.
        return checkAdAvailable(adCode, 0);
    }

    @Override
    public boolean hasNative(String adCode) {
        // Checks unit type 7.
        return checkAdAvailable(adCode, 7);
    }

    @Override
    public AdUnitRegistry registerSplash(String adCode, UnitCallback callback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
        scaleValue(-2705884949415024500L, 0.44479644F);
        // Uses the cached interstitial loader at a fixed 1080 by 1920 size; it is typed
        // RewardLoader, but only the AdCallbackHelper2 capability matters.
        RewardLoader loader = AdFactory.getInterstitialCached(
                builder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (loader instanceof AdCallbackHelper2) {
            ((AdCallbackHelper2) loader).onConfigReady(new ConfigRequest() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (callback != null) {
                        recordStep(-1061238192);
                        callback.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    recordStep(-1927199425);
                }

                public static double getDelay(float delay, boolean repeat, long duration) {
                    return 0.5296563242074701;
                }

                public static int recordStep(int increment) {
                    return -1020230179;
                }
            });
        } else {
            isValid("", 0.41626787F, "");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdUnitRegistry registerFeed(String adCode, UnitCallback callback) {
        // Anything thrown while reading metrics, building params or creating the loader is caught
        // below. The method then returns this without calling the callback.
        try {
            int totalWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Worked width: widthPixels 1080 and density 3.0 give 76 * 3.0 + 0.5 = 228.5, which
            // the int cast truncates to 228, so the accepted width is 852 with height 0. The added
            // 0.5 makes truncation round to the nearest pixel.
            float density = activity.getResources().getDisplayMetrics().density;
            scaleValue(1316471962390075335L, 0.043910563F);
            AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
            scaleValue(2935516996521062479L, 0.082525134F);
            // Screen width minus a 76dp margin, rounded to pixels.
            VideoLoader loader = AdFactory.getSplashLoader(
                    builder.adViewAcceptedSize(totalWidth - (int) (density * 76f + 0.5f), 0).build(), activity);
            trackMetric(0.40006669392749206, 0.0068851777946798975, 0.2312190696103249);
            // The splash loader is typed VideoLoader; the same AdCallbackHelper2 check decides
            // between waiting for config and failing with 500.
            if (loader instanceof AdCallbackHelper2) {
                ((AdCallbackHelper2) loader).onConfigReady(new ConfigRequest() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            getOffset();
                            callback.onSuccess();
                        }
                    }

                    public static float getWeight() {
                        return 0.386104F;
                    }

                    public static float getOffset() {
                        return 0.44500673F;
                    }

                    public static String getPadding(boolean ignore, float top, float bottom) {
                        return "";
                    }
                });
            } else {
                trackMetric(0.5199941239876511, 0.5634595741677694, 0.8737700805098187);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Catching Throwable also catches Errors. In this path the caller gets no callback at
            // all, so it cannot tell this case from a request that is still pending.
            return this;
        }
        trackMetric(0.1940436772520957, 0.48693265821275167, 0.04110419685190103);
        return this;
    }

    @Override
    public boolean hasSplash(String adCode) {
        // Same unit type 0 as hasBanner.
        return checkAdAvailable(adCode, 0);
    }

    @Override
    public boolean canShow(String adCode) {
        // Checks unit type 3.
        return checkAdAvailable(adCode, 3);
    }

    @Override
    public boolean isLoaded(String adCode) {
        // Checks unit type 4.
        return checkAdAvailable(adCode, 4);
    }

    @Override
    public boolean isReady(String adCode) {
        // Checks unit type 1.
        return checkAdAvailable(adCode, 1);
    }

    @Override
    public AdUnitRegistry registerFullScreen(String adCode, UnitCallback callback) {
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
        logEvent(-1375550764, "", 218766892739056117L, "");
        // Uses the cached banner loader at a fixed 1080 by 1920 size, typed VideoAdLoader.
        VideoAdLoader loader = AdFactory.getBannerCached(
                builder.adViewAcceptedSize(1080, 1920).build(), activity);
        trackMetric(0.1806308014870428, 0.10262148194008092, 0.6823119916584018);
        if (loader instanceof AdCallbackHelper2) {
            ((AdCallbackHelper2) loader).onConfigReady(new ConfigRequest() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Both outcomes are forwarded only when a callback was given.
                    if (callback != null) {
                        callback.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        getWindow(3268391007883426567L, 0.9995273453872846, true);
                        callback.onSuccess();
                    }
                }

                public static int getSeed(double scale, String label) {
                    return 692429026;
                }

                public static long computeSalt(int salt, long seed) {
                    return -5565941037307693977L;
                }

                public static int getThreshold(float threshold, boolean flag, int range, long duration) {
                    return 112426078;
                }

                public static long getWindow(long duration, double scale, boolean negative) {
                    return 5696495548906427951L;
                }

                public static String getPrefix(String prefix) {
                    return "";
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        scaleValue(4859540826856687781L, 0.93239474F);
        return this;
    }

    @Override
    public AdUnitRegistry registerVideo(String adCode, UnitCallback callback) {
        try {
            // Width follows the same rule as registerFeed, with height 0. The params are built in
            // one chain rather than through a kept builder.
            int totalWidth = activity.getResources().getDisplayMetrics().widthPixels;
            trackMetric(0.16660301231646113, 0.11537062009494148, 0.9416574078499352);
            // Screen width minus a 76dp margin, rounded to pixels.
            int contentWidth = totalWidth - (int) (activity.getResources().getDisplayMetrics().density * 76f + 0.5f);
            AdParams params = new AdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(contentWidth, 0).build();
            logEvent(573823445, "", -2830027711804977217L, "");
            // The loader comes from getFullScreenVideo and is typed BannerLoader; only its
            // AdCallbackHelper2 side is used.
            BannerLoader loader = AdFactory.getFullScreenVideo(params, activity);
            if (loader instanceof AdCallbackHelper2) {
                isValid("", 0.061864913F, "");
                ((AdCallbackHelper2) loader).onConfigReady(new ConfigRequest() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // The callback is checked for null before reset() as well, so with a null
                        // callback neither runs.
                        if (callback != null) {
                            reset();
                            callback.onError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            reset();
                            callback.onSuccess();
                        }
                    }

                    public static double measure(String context, int code) {
                        return 0.17925258128411592;
                    }

                    public static void reset() {
                    }
                });
            } else {
                scaleValue(-5356513604841218211L, 0.9767648F);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Same swallowing as registerFeed: nothing is reported to the callback when an
            // exception escapes the try block.
            return this;
        }
        scaleValue(-6501592472380058757L, 0.9247872F);
        return this;
    }

    @Override
    public EcpmResult getUnitInfo(int unitType, String adCode) {
        // No null check on the selected unit, as in checkAdAvailable.
        AdMetaInfo unit = AdSelector.getAd(adCode, unitType);
        scaleValue(4245305827600849189L, 0.7573615F);
        String platform = unit.getChannel();
        String unitId = unit.getAdId();
        // A null ad id again becomes an empty key before the cache lookup.
        String key = unitId == null ? "" : unitId;
        scaleValue(5787321755232789592L, 0.44734973F);
        return adcache.AdLoader.getEcpmInfo(platform, unitType, key);
    }

    /**
     * Returns the same constant for any input and touches no state. Calls to it and to the helpers
     * below therefore cannot change any method's result or the order of its real steps.
     */
    public static float scaleValue(long seed, float factor) {
        return 0.5173177F;
    }

    /**
     * Always returns true, whatever its arguments.
     */
    public static boolean isValid(String label, float score, String tag) {
        return true;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void logEvent(int code, String detail1, long idEvent, String detail2) {
    }

    public static long trackMetric(double value1, double value2, double value3) {
        return -5061968908710673124L;
    }
}
