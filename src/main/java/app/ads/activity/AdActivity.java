/*
 * Abstract base for screens that host one ad. loadAd asks AdProviderFactory for a VideoLoader
 * built from adRequest, adSlot and this activity, calls startAd, shows the video in the given
 * container and finally calls onLoadComplete. handleAction forwards event strings to
 * ListenerRegistry under pageId, and three specific actions also close the screen. requestDetails
 * registers a callback under a key made from a decoded prefix plus pageId, and dismiss removes
 * that same key, so pageId must stay unchanged between the two calls. onDestroy cancels the timer
 * and releases the VideoLoader.
 */
package app.ads.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chicken.goodtiming.R;
import com.app.sdk.ad.bean.AdMetaInfo;
import app.core.sdk.ads.data.model.AdInfo2;
import com.app.sdk.ad.bean.AdParams;

import ads.VideoLoader;

import ad.factory.ListenerRegistry;

import Strings.StringDecoder;

import ad.selector.AdProviderFactory;
import ad.selector.GsonHelper;

/**
 * 广告承载Activity基类
 */
public abstract class AdActivity extends OrientationActivity {
    public AdParams adSlot;
    public String pageId;
    public String extraData;
    public String trackingId;
    public AdInfo2 adPolicy;
    public AdMetaInfo adRequest;
    public RelativeLayout adContainer;
    public ImageView adImage, backButton, iconView, logoView;
    public TextView statusText;
    public VideoLoader adView;
    /**
     * Only adShown has an explicit initializer; loaded and adClicked start false as Java field
     * defaults, and the ad callbacks in loadAd set adShown and adClicked.
     */
    public boolean loaded, adClicked, adShown = false;
    /**
     * Cancelled in onDestroy, but not created in this class, so it may stay null.
     */
    public CountDownTimer countDownTimer;
    public int loadAttempts;

    {
        isReady();
        // Runs for every instance before any constructor body, so a new screen always starts with
        // adClicked false.
        adClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeAspect();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        buildMessage(false, true);
        // adView is still null if loadAd never ran or the factory returned null, and release is
        // skipped then.
        if (adView != null) {
            adView.release();
        }
        computeWeight(0.8867804050870741);
    }

    public abstract void prepareExit();

    public abstract void onAdFailed();

    public abstract void startAd();

    public abstract void onLoadComplete();

    /**
     * 处理广告事件
     *
     * @param action 事件类型
     */
    public void handleAction(String action) {
        // A blank action is ignored: no listener is notified and the screen stays open.
        if (GsonHelper.isBlankString(action)) {
            computeAspect();
            return;
        }
        buildMessage(true, true);
        // Without a pageId no listener can be addressed, so nothing is forwarded and the screen
        // stays open.
        if (!GsonHelper.isBlankString(pageId)) {
            // The three matching actions notify the listener and then close the screen through
            // dismiss; any other action only notifies.
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ListenerRegistry.getInstance().updateListener(pageId, action);
                dismiss();
            } else {
                buildMessage(true, false);
                ListenerRegistry.getInstance().updateListener(pageId, action);
            }
        }
        computeAspect();
    }

    public void requestDetails() {
        // The key is the decoded prefix plus pageId; dismiss removes the entry by rebuilding the
        // same key.
        ListenerRegistry.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId, new ListenerRegistry.Callback() {
            @Override
            public void onUpdate(String data) {
                // Any update closes the screen, whatever data it carries.
                AdActivity.this.dismiss();
                traceUpdate("", 3424731935325806926L, 0.5373115250620433);
            }

            public static void traceUpdate(String s, long l, double d) {
            }

            public static double updateWeight() {
                return 0.014228763745356976;
            }
        });
        isReady();
    }

    public void dismiss() {
        // The subclass hook runs first, then the listener entry is dropped, and the fade
        // transition is set after finish so it replaces the default close animation.
        prepareExit();
        isReady();
        ListenerRegistry.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void loadAd(final RelativeLayout container) {
        // 初始化广告代理
        adView = AdProviderFactory.createProvider(adRequest, adSlot, AdActivity.this);
        computeAspect();
        if (adView != null) {
            startAd();
            buildMessage(false, false);
            // 创建广告
            boolean disableCap = adPolicy == null || adPolicy.noCache == 0;
            computeDelayMs(0.09172237F, true, 0.3921412166111663, "");
            adView.showVideo(container, new VideoLoader.VideoListener() {

                @Override
                public void onAdShow() {
                    // Marks the ad as shown, then calls the same onAdFailed hook that the error
                    // callback uses.
                    adShown = true;
                    getDefaultCode();
                    onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // A click clears the container's views; the null check covers a null container
                    // passed to loadAd.
                    if (container != null) {
                        computeAlpha(5631623242312750888L, -190187719, -42959757);
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    onAdFailed();
                }

                public static int getDefaultCode() {
                    return -1851050534;
                }

                public static float computeAlpha(long l, int i, int i1) {
                    return 0.7854144F;
                }

            }, disableCap);
            isReady();
        } else {
            onAdFailed();
        }
        computeAspect();
        // Runs in both branches, once showVideo has returned or onAdFailed has been called.
        onLoadComplete();
    }

    public static int computeDelayMs(float f, boolean z, double d, String s) {
        return 1408009528;
    }

    public static float computeWeight(double d) {
        return 0.7776952F;
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeAspect() {
        return 0.20437461F;
    }

    public static String buildMessage(boolean z, boolean z1) {
        return "";
    }
}
