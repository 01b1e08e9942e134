/*
 * Serves each NativeAdService request by handing it to SplashManager, AdFacade or a loader built
 * by AdSdk.getAdFactory(), then translating that component's callbacks into the caller's listener.
 * Most ad methods first reject a request whose isInvalid() is true, or whose container is null,
 * and report that failure at once, then build AdParams from the code id, an accepted size,
 * AdUtils.getAdUnitId() and sometimes an orientation. The only state shared across calls is
 * bannerLoaderMap, which keeps banner loaders for cacheable requests between calls to
 * onNativeError. Lifecycle observers on ComponentActivity release loaders at ON_DESTROY.
 * onNativeLoaded dispatches to onNativeFailed, onNativeImpression or bindNativeAd, and several
 * methods retry by calling themselves again with the same request and listener.
 */
package sylefen.plugin.loader.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.sdk.ad.bean.CacheInfo;
import com.app.sdk.ad.bean.AdParams;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.splash.SplashManager;
import app.ads.facade.AdFacade;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdContainer;
import app.ad.AdListeners;

import sdk.service.NativeAdService;
import sdk.service.NativeAdServiceDefaults;
import sdk.service.ServiceManager;

import ads.AdProvider;
import ads.AdSdk;
import ads.BannerLoader;
import ads.DialogHost;
import ads.FullScreenLoader;
import ads.RewardLoader;
import ads.SplashLoader;
import ads.VideoAdLoader;
import ads.VideoLoader;

import ads.reward.AdEventListener;
import ads.reward.AdListenerBase;

import callback.SplashCallback;

import app.ad.model.AdRequest;
import app.ad.model.AdSlot2;

import app.adcache.DimenUtil;
import ad.bridge.AdUtils;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * AdLoader service - adapter layer for AdSdk integration
 */
public class AdLoaderAdapter implements NativeAdService {
    /**
     * Holds the simple name of the runtime class, so a subclass logs under its own name; it is
     * used as the Log.e tag when a loader cannot be created.
     */
    private final String logTag = getClass().getSimpleName();

    // Cache for banner loaders
    private Map<String, BannerLoader> bannerLoaderMap;

    public AdLoaderAdapter() {
        // Starts empty. Entries are added only in onNativeError's cacheable branch, keyed by the
        // decimal string of request.hashCode(). They are removed by value when the owning
        // ComponentActivity reaches ON_DESTROY. Two requests whose hashCode values are equal share
        // one cached loader.
        bannerLoaderMap = new HashMap<>();
    }

    @Override
    public String getName() {
        return NativeAdServiceDefaults.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * True for a null activity, or one that is finishing or already destroyed. Any of these makes
     * showNativeInContainer report an empty result instead of loading.
     */
    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Starts a splash through SplashManager for the given slot. When a listener is given, it first
     * registers a SplashCallback on the shared SplashManager instance that forwards finish codes
     * to onStatus and result details to onDetail.
     */
    @Override
    public void loadNativeAd(Context context, String slotId, AdListeners.AdLoadListener listener) {
        // With a null listener no callback is registered, but the splash is still started.
        if (listener != null) {
            SplashManager.getInstance().addCallback(new SplashCallback() {
                @Override
                public void onFinish(int code) {
                    listener.onStatus(code);
                }

                @Override
                public void onResult(String msg, String unionToken, String adn) {
                    listener.onDetail(msg, unionToken, adn);
                }
            });
        }
        SplashManager.startSplash(context, slotId);
    }

    /**
     * Loads an interaction ad through AdFacade, using the request's activity, slot id, code id and
     * download flag. The SplashListener callbacks are mapped onto the ResultListener: a show and a
     * click pass straight through, an error becomes onError followed by onResponse(false), and a
     * dismiss becomes onResponse(true).
     */
    @Override
    public void showNativeAd(AdRequest request, AdListeners.ResultListener listener) {
        if (request.isInvalid()) {
            // An invalid request fails synchronously with code 404 and a false response, so the
            // caller always gets a final onResponse, even without a load.
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        AdFacade.loadInteractionAdWithOption(request.getActivity(), request.getSlotId(), request.getCodeId(), request.isDownloadable(),
                new SplashLoader.SplashListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            listener.onResponse(false);
                        }
                    }

                    // A dismiss is the only path that reports success, so onResponse(true) comes
                    // only after the ad was shown and then closed.
                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onResponse(true);
                        }
                    }
                });
    }

    /**
     * Shows a splash ad through AdFacade.showSplashAd, using the request's activity, code id and
     * splash-enabled flag. No listener is involved, and an invalid request simply returns.
     */
    @Override
    public void destroyNativeAd(AdRequest request) {
        if (request.isInvalid()) {
            return;
        }

        String codeId = request.getCodeId();
        String logEvent = "loadPodAd:" + codeId;

        AdFacade.showSplashAd(request.getActivity(), request.getCodeId(), request.isSplashEnabled());
    }

    /**
     * Loads and shows a reward video. onResponse(true, adCode) is sent only when the reward is
     * granted. Every failure path sends ServiceManager's isIgnoreAdOnDebug() value as the outcome
     * with a null code, so with that flag set a failure reads as success.
     */
    @Override
    public void bindNativeAd(AdRequest request, AdListeners.ResponseListener listener) {
        if (request.isInvalid()) {
            if (listener != null)
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        String codeId = request.getCodeId();
        String logEvent = "loadRewardVideo:" + request.getCodeId();
        // The accepted size is fixed at 1080x1920 pixels, and the orientation comes from
        // request.isVertical().
        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .orientation(request.isVertical() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardLoader loader;
        // The custom path also passes the reward name and the amount converted to a string, for
        // example an amount of 50 becomes "50". The default path passes only the params and the
        // activity.
        if (request.useCustomLoader()) {
            loader = AdSdk.getAdFactory().createRewardVideo(params,
                    request.getRewardName(),
                    String.valueOf(request.getRewardAmount()),
                    request.getActivity());
        } else {
            loader = AdSdk.getAdFactory().createRewardAdLoader(params, request.getActivity());
        }

        // The factory may return null. The caller then gets the same debug-flag response as any
        // other failure, and nothing further happens.
        if (loader == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super before forwarding, so whatever AdEventListener does itself
        // still runs before the caller's listener is told.
        AdEventListener rewardListener = new AdEventListener() {
            @Override
            public void onRewardError(int errorCode, String errorMsg) {
                super.onRewardError(errorCode, errorMsg);
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String adType) {
                super.onAdShow(adType);
                if (listener != null) {
                    listener.onVideoShow(adType);
                }
            }

            @Override
            public void onRewardGranted(String adCode) {
                super.onRewardGranted(adCode);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onShowFailed(int errorCode, String errorMsg, String retryParams, String adType) {
                super.onShowFailed(errorCode, errorMsg, retryParams, adType);
                // On a show failure with a retryable request, the retry params and ad type from
                // the failure are stored on the request, and the whole bind is run again from the
                // start. A new loader and a new listener are created, and the original listener
                // gets the eventual answer. How often this repeats depends only on
                // request.isRetryable().
                if (request.isRetryable()) {
                    request.setRetryParams(retryParams, adType);
                    bindNativeAd(request, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };

        // needsConfirm() is passed through to the loader together with the listener; it decides
        // nothing in this class.
        loader.loadReward(rewardListener, request.needsConfirm());
    }

    /**
     * Loads a native feed ad into the request's container through AdFacade, passing the ad type,
     * removable flag, express width and height, and code id. Only errors, dislikes and the
     * data-carrying show callback reach the NativeAdListener.
     */
    @Override
    public void reportNativeExpose(AdRequest request, AdListeners.NativeAdListener nativeListener) {
        String codeId = request.getCodeId();
        String logEvent = "loadNativeFeed:" + codeId;
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        // Both the activity and the container must be usable. Either failure is reported as a
        // single onError(404) with no further callback.
        if (request.isInvalid() || container == null) {
            if (nativeListener != null) {
                nativeListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdFacade.loadFeedInternal2(activity,
                request.getAdType(),
                container,
                request.isRemovable(),
                request.getExpressWidth(),
                request.getExpressHeight(),
                request.getCodeId(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                        if (nativeListener != null) {
                            nativeListener.onError(errorCode, errorMsg);
                        }
                    }

                    // The show callback without arguments is left empty, so the listener hears
                    // about a show only through the generic overload that carries the ad data.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onDislike() {
                        if (nativeListener != null) {
                            nativeListener.onDislike();
                        }
                    }

                    @Override
                    public <T> void onAdShow(T adData) {
                        if (nativeListener != null) {
                            // adData is cast to GMNativeAd, so any other type throws
                            // ClassCastException here. The listener then gets two onAdShow calls:
                            // first the interaction type with the action text, then the raw data
                            // object.
                            GMNativeAd ad = (GMNativeAd) adData;
                            nativeListener.onAdShow(ad.getInteractionType(), ad.getActionText());
                            nativeListener.onAdShow(adData);
                        }
                    }
                });
    }

    @Override
    public void recycleNativeView(View adView) {
    }

    /**
     * Shows a feed video ad in the request's container. The loader's callbacks are forwarded to
     * the AdListener, and the loader is tied to the activity lifecycle so it is released when the
     * activity is destroyed.
     */
    @Override
    public void onNativeClick(AdRequest request, AdListeners.AdListener listener) {
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String slotId = request.getCodeId();
        // TextUtils.isEmpty treats both null and "" as empty. In that case the activity's simple
        // class name serves as the ad code, for example a MainActivity gives "MainActivity".
        if (TextUtils.isEmpty(request.getCodeId())) {
            slotId = activity.getClass().getSimpleName();
        }

        String logEvent = "loadFeed:" + slotId;
        // The width leaves 76 dp out of the window width. On a 1080 px wide window at density 3,
        // 76 dp is 228 px, so 852 px is requested.
        int width = DimenUtil.getWindowWidth(activity) - DimenUtil.dpToPx(activity, 76.0F);
        // A height of 0 is passed with the width, and no orientation is set for this feed request.
        AdParams appCompatFeedParams = new AdParams.Builder().adCode(slotId).adViewAcceptedSize(width, 0).userId(AdUtils.getAdUnitId()).build();

        VideoLoader loader;
        // 使用 AppCompatFeedAdLoader 显示新闻流广告
        if (request.useCustomLoader()) {
            loader = AdSdk.getAdFactory().createVideoLoader(appCompatFeedParams, activity);
        } else {
            loader = AdSdk.getAdFactory().createNativeVideoLoader(appCompatFeedParams, activity);
        }

        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        loader.showVideo(container, new VideoLoader.VideoListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With a removable request the container is emptied before the click is forwarded,
                // so the ad view is already gone when the listener runs.
                if (request.isRemovable()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A retryable error resets the request's retry count and runs onNativeClick again
                // with the same request and listener. That builds a new loader and adds another
                // lifecycle observer. A request that is not retryable reports the error as is.
                if (request.isRetryable()) {
                    request.resetRetryCount();
                    onNativeClick(request, listener);
                } else {
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            }
        }, request.needsConfirm());

        recycleNativeView(request.getContainer());

        // 自动资源回收
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            // loader is assigned in two branches, so it is not effectively final and cannot be
            // captured by the anonymous observer; this final copy can be.
            VideoLoader loaderRef = loader;
            // Every call adds its own observer, so each loader created here, including those made
            // by retries, gets its own release at ON_DESTROY.
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself before releasing, so it runs once per
                        // destroy.
                        source.getLifecycle().removeObserver(this);
                        loaderRef.release();
                    }
                }
            });
        }
    }

    /**
     * Loads a CPU ad into the container through AdFacade, passing the request's CPU slot id and
     * count. Only errors and shows are forwarded. Neither a click nor a response callback is
     * produced here.
     */
    @Override
    public void onNativeClose(AdRequest request, AdListeners.AdListener listener) {
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // CPU 广告加载
        AdFacade.loadCpuAd(request.getActivity(),
                container,
                request.getCpuSlotId(),
                request.getCpuCount(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                        if (listener != null) {
                            listener.onError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }
                });

        recycleNativeView(request.getContainer());
    }

    /**
     * Picks one ad flow from the request flags. isFailed() is checked first and leads to the
     * full-screen flow in onNativeFailed. Otherwise isImpression() leads to onNativeImpression,
     * and any other request goes to the reward flow in bindNativeAd. A request that is both failed
     * and an impression therefore takes the full-screen flow.
     */
    @Override
    public void onNativeLoaded(AdRequest request, AdListeners.ResponseListener listener) {
        if (request.isFailed()) {
            onNativeFailed(request, listener);
        } else {
            if (request.isImpression()) {
                onNativeImpression(request, listener);
            } else {
                bindNativeAd(request, listener);
            }
        }
    }

    /**
     * Shows a full-screen ad from a loader built from the activity, code id and placement id.
     * Closing reports success with the code id actually shown, clicks map to onAdVideoBarClick,
     * and skips map to onVideoSkip.
     */
    @Override
    public void onNativeFailed(AdRequest request, AdListeners.ResponseListener listener) {
        if (request.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String codeId = request.getCodeId();
        String logEvent = "loadMixVideo:" + codeId;
        FullScreenLoader loader = AdSdk.getAdFactory().createFullScreenLoader(
                request.getActivity(), request.getCodeId(), request.getPlacementId());
        // If no loader is available, an error is logged under logTag and the caller gets the
        // debug-flag response.
        if (loader == null) {
            Log.e(logTag, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        loader.showFullScreen(new FullScreenLoader.FullScreenListener() {
            @Override
            public void onAdShow(String sdkName) {
                if (listener != null) {
                    listener.onVideoShow(sdkName);
                }
            }

            @Override
            public void onAdClose(CacheInfo info) {
                String closeEvent = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                if (listener != null) {
                    // The success code comes from info.getRealShowAdCodeId(), which can differ
                    // from the requested code id. info is dereferenced whenever a listener is set.
                    listener.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            // Unlike the early exits, a show error here reports a literal false instead of the
            // isIgnoreAdOnDebug() value.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }, request.needsConfirm());
    }

    /**
     * Opens a dialog through a DialogHost from AdUtils.createProvider(), sending a JSON string
     * built from the request and the user's coin count. Closing the dialog reports success. A
     * result string from the dialog closes it and reports the debug-flag value instead.
     */
    @Override
    public void onNativeRender(AdRequest request, AdListeners.ResponseListener listener) {
        if (request.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String codeId = request.getCodeId();
        String logEvent = "loadVideoWithDialog:" + codeId;
        int dialogType = request.getDialogType();

        // 配置广告参数
        JSONObject object = new JSONObject();
        // The payload always carries adConfig with time 3, the ad type name and the code id, plus
        // accountInfo. Extra text fields are added only for dialog types 1 and 2.
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", request.getAdTypeName());
            adConfig.put("adCode", request.getCodeId());
            object.put("adConfig", adConfig);
            // Type 1 nests preDesc, number and unit under textInfo. Type 2 puts text1 and text2 at
            // the top level. Any other type sends neither.
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", request.getPreDesc());
                textInfo.put("number", request.getNumber());
                textInfo.put("unit", request.getUnit());
                object.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                object.put("text1", request.getText1());
                object.put("text2", request.getText2());
            }
            JSONObject accountInfo = new JSONObject();
            int debugScript = ServiceManager.getUserService().getCoinCount();
            // The coin count is shown with its value divided by 10000 to one decimal, for example
            // 25000 gives 25000≈2.5. Locale.ENGLISH keeps the decimal separator a period on every
            // device locale.
            String text = String.format(Locale.ENGLISH, "%d≈%.1f元", debugScript, debugScript / 10000f);
            accountInfo.put("accountDesc", text);
            object.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            // A JSONException only prints its stack trace, and the dialog is still opened with
            // whatever fields were put before the failure.
            e.printStackTrace();
        }

        DialogHost dialogHost = AdUtils.createProvider();
        dialogHost.openDialog(request.getActivity(), dialogType, object.toString(),
                new DialogHost.DialogListener() {
                    @Override
                    public void onDialogResult(String output) {
                        String message = "onDialogError:[msg=" + output + "]";
                        // The host is closed before the listener is told in both callbacks, so the
                        // dialog is gone by the time the caller reacts.
                        dialogHost.close();
                        if (listener != null) {
                            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }

                    @Override
                    public void onDialogClose() {
                        dialogHost.close();
                        if (listener != null) {
                            listener.onResponse(true, null);
                        }
                    }
                });
    }

    /**
     * Shows a full interaction ad from a draw loader placed in the request's container. Shows and
     * clicks pass through, errors become onError followed by onResponse(false), and a dismiss
     * becomes onResponse(true).
     */
    @Override
    public void hideNativeAd(AdRequest request, AdListeners.ResultListener listener) {
        if (request.isInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        String codeId = request.getCodeId();
        String logEvent = "loadFullInteraction:" + codeId;
        // The params use the fixed 1080x1920 size and set no orientation, unlike the video flows.
        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .build();

        AdProvider provider = AdSdk.getAdFactory().createDrawLoader(params, request.getActivity());
        if (provider == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }

        // Only the activity is checked beforehand here; the container is passed on as the request
        // returns it.
        provider.showBanner(request.getContainer(), new AdProvider.AdListener() {
            @Override
            public void onAdShow() {
                String showEvent = "loadFullInteraction onAdShow:" + codeId;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdError(int errorCode, String errorMsg, String retryParams, String adType) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                    listener.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }
        });
    }

    /**
     * Loads a pop-up window ad through AdFacade, using the slot id, the slot's type and its string
     * form. The ad code handed back by AdFacade is passed to the container.
     */
    @Override
    public void showNativeInContainer(Activity activity, String slotId, AdSlot2 slot, AdContainer container) {
        if (isActivityInvalid(activity)) {
            if (container != null) {
                // An unusable activity is reported as an empty string result instead of an ad
                // code.
                container.onResult("");
            }
            return;
        }

        // slot is dereferenced for its type and its toString(), so it must not be null once the
        // activity is valid. container may be null and is then skipped.
        AdFacade.loadPopWindow(activity, slotId, slot.getSlotType(), slot.toString(), (adCode) -> {
            if (container != null) {
                container.onResult(adCode);
            }
        });
    }

    /**
     * Loads a full-screen video ad with 1080x1920 and the request's orientation. A reward reports
     * success with the code id given to onReward. A retryable error resets the retry count and
     * starts this method again with the same request and listener.
     */
    @Override
    public void onNativeImpression(AdRequest request, AdListeners.ResponseListener listener) {
        if (request.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String codeId = request.getCodeId();
        String logEvent = "loadFullscreenVideo:" + request.getCodeId();

        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .orientation(request.isVertical() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdLoader loader;
        // The custom flag picks createVideoAdLoader; otherwise createFeedLoader supplies the
        // VideoAdLoader.
        if (request.useCustomLoader()) {
            loader = AdSdk.getAdFactory().createVideoAdLoader(params, request.getActivity());
        } else {
            loader = AdSdk.getAdFactory().createFeedLoader(params, request.getActivity());
        }

        if (loader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super first, then forwards shows, bar clicks and skips.
        loader.loadVideoAd(new AdListenerBase() {
            @Override
            public void onAdShow(String sdkName) {
                super.onAdShow(sdkName);
                if (listener != null) {
                    listener.onVideoShow(sdkName);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onReward(String codeId) {
                super.onReward(codeId);
                if (listener != null) {
                    listener.onResponse(true, codeId);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (request.isRetryable()) {
                    request.resetRetryCount();
                    onNativeImpression(request, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        }, request.needsConfirm());
    }

    /**
     * Shows a banner in the request's container. For a cacheable request the loader is reused
     * across calls, and a loader created here is released when a ComponentActivity is destroyed.
     */
    @Override
    public void onNativeError(AdRequest request, AdListeners.BannerAdListener listener) {
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // 执行加载
        String codeId = request.getCodeId();
        String logEvent = "loadBannerAd:" + codeId;

        // 加载广告
        AdParams.Builder paramsBuilder = new AdParams.Builder()
                .adCode(codeId);
        // The banner asks for the full window width and a height of 0. The params are built even
        // when a cached loader is reused, and in that case they are not used.
        AdParams params = paramsBuilder.adViewAcceptedSize(DimenUtil.getWindowWidth(request.getActivity()), 0)
                .userId(AdUtils.getAdUnitId())
                .build();

        boolean wantsSdkLog = false;
        BannerLoader loader;
        // wantsSdkLog is true only when a new loader is created in this call. A reused loader
        // leaves it false, so it gets no second lifecycle observer.
        if (request.isCacheable()) {
            wantsSdkLog = true;
            String key = String.valueOf(request.hashCode());
            if (bannerLoaderMap.containsKey(key)) {
                // 检查是否已有加载器
                loader = bannerLoaderMap.get(key);
                // A loader found under the same key is released before being shown again, so the
                // same loader instance serves the repeat request.
                loader.release();
                wantsSdkLog = false;
            } else {
                loader = AdSdk.getAdFactory().createBannerLoader(params, request.getActivity());
                if (loader != null) {
                    // Only a non-null loader is cached, so a failed creation leaves no entry
                    // behind, and the next call tries to create a loader again.
                    bannerLoaderMap.put(key, loader);
                }
            }
        } else {
            wantsSdkLog = true;
            loader = AdSdk.getAdFactory().createBannerLoader(params, request.getActivity());
        }

        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        // The listener receives releases, errors, shows, clicks and closes.
        loader.showBanner(request.getContainer(), new BannerLoader.BannerListener() {
            @Override
            public void onReleased() {
                if (listener != null) {
                    listener.onReleased();
                }
                // After a release the container is emptied only if the request asks for removal on
                // close.
                if (request.isRemoveOnClose()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                // A close empties the container in every case, after the listener has been told.
                container.removeAllViews();
            }
        });

        // 内部加载时自动回收
        if (wantsSdkLog && request.getActivity() instanceof ComponentActivity) {
            // The observer is attached only for a newly created loader on a ComponentActivity.
            // Loaders created on other activity types are neither released nor removed from the
            // map by this code.
            ComponentActivity currentActivity = (ComponentActivity) request.getActivity();
            BannerLoader loaderRef = loader;
            currentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (loaderRef != null) {
                            loaderRef.release();
                        }
                        // Removal goes through values(), which drops the first entry mapping to
                        // this loader. For a loader that was never cached this has no effect.
                        bannerLoaderMap.values().remove(loaderRef);
                        String sizeEvent = "bannerAdLoaderMap size:" + bannerLoaderMap.size();
                    }
                }
            });
        }

        recycleNativeView(request.getContainer());
    }
}
