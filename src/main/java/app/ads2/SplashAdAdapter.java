/*
 * Loads a full-screen splash ad through the ad SDK into a caller-supplied container and reports
 * the outcome to a NativeListener. showNative fails with code 2100 when the SDK manager is absent
 * or the container is not visible. Otherwise it builds an AdSlot and hands the result to a
 * SplashAdLoadListener. The adShown flag is shared with SplashInteractionListener through the
 * static accessors.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import ads.NativeLoader;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import config.AdConfigManager;

import Strings.StringDecoder;

public class SplashAdAdapter extends AdController implements NativeLoader {

    /**
     * Starts false; SplashInteractionListener sets it on the first onAdShow.
     */
    private boolean adShown;

    public SplashAdAdapter(AdParams params, AdMetaInfo info, String sceneId, Activity activity) {
        super(params, info, sceneId, activity, false);
        log(6348739920027929010L);
        adShown = false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadNative(ViewGroup container, @NonNull NativeLoader.NativeListener listener) {
        // preloadOnly is passed as false, but showNative never reads it, so loading and showing
        // are one step.
        showNative(container, listener, false);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeLoader.NativeListener listener, boolean preloadOnly) {
        reportBuilder = AdReportBuilder.create(adRequest, 1, getSource());
        log(-874984610932682056L);
        // Must come before createAdNative below, which calls a method on this manager; a null
        // manager fails the request at once.
        if (AdConfigManager.getInstance().getAdManager() == null) {
            reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onFailed(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId());
            return;
        }
        // Any visibility other than VISIBLE, such as INVISIBLE or GONE, fails the request before
        // the SDK is asked to load.
        if (container.getVisibility() != View.VISIBLE) {
            log(-6800476271390234341L);
            reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onFailed(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId());
            log(8458471341802992490L);
            return;
        }
        TTAdNative ttAdNative = AdConfigManager.getInstance().getAdManager().createAdNative(getActivity());
        log(9088966404306792924L);
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String channelAdId = getSource().getAdId();
        log(4737374367560460377L);
        // 5000 is the load timeout in milliseconds; the SDK reports success, error or timeout to
        // the SplashAdLoadListener.
        ttAdNative.loadSplashAd(buildAdSlot(adRequest, channelAdId), new SplashAdLoadListener(this, container, listener), 5000);
    }

    /**
     * Builds a request for one ad with 1080x1920 image and express sizes, orientation 1, deep
     * links enabled and the request's user id; channelAdId becomes the code id.
     */
    private AdSlot buildAdSlot(AdParams params, String channelAdId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        log(-4276344821982677012L);
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(channelAdId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F);
        String mediaExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
        log(-6805166723144111954L);
        AdSlot.Builder fullBuilder = sizedBuilder
                .setMediaExtra(mediaExtra)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(params.getUserId());
        log(-736202514303067428L);
        return fullBuilder.build();
    }

    public static boolean isAdShown(SplashAdAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * Returns the stored value so callers can set and test it in one expression.
     */
    public static boolean setAdShown(SplashAdAdapter adapter, boolean val) {
        adapter.adShown = val;
        return val;
    }

    // Ignores its argument and always returns an empty string.
    public static String log(long seed) {
        return "";
    }
}
