/*
 * Loads one Pangle (CSJ) express banner through the TTAdManager held by AdConfigManager and shows
 * it in the given container once it renders. Clicks and shows go to a BannerListener. SDK errors,
 * an empty result and render failures all report code 2200. Picking a reason in the dislike dialog
 * empties the container and reports onAdClose. The listener is stored so that release can destroy
 * the banner and then tell the listener.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.BannerLoader;
import config.AdConfigManager;

/**
 * CSJ (Pangle) express banner: loads one banner for the slot's code id and shows it in the
 * container; a dislike choice closes it.
 */
public class ChannelRewardAd extends AdController implements BannerLoader {

    /**
     * The banner from the last successful load, kept so that release can destroy it.
     */
    private TTNativeExpressAd bannerAd;
    /**
     * Kept from the last showBanner call so that release can call onReleased.
     */
    private BannerListener listener;

    public ChannelRewardAd(AdParams params, AdMetaInfo metaInfo, Activity activity) {
        super(params, metaInfo, activity, false);
        reportBuilder = AdReportBuilder.create(params, 2, getSource());
    }

    @Override
    public void showBanner(final ViewGroup parent, final BannerListener listener) {
        // The listener is stored before the readiness check, so even a show that fails leaves it
        // to be told on release.
        this.listener = listener;
        TTAdManager manager = AdConfigManager.getInstance().getAdManager();
        // Without the SDK manager or an activity, no request is made.
        if (manager == null || getActivity() == null) {
            listener.onError(2200, "banner sdk not ready");
            return;
        }
        // Each dimension falls back on its own to 600 by 90 when there is no request or its value
        // is not positive. For example, a request of 0 by 120 gives 600 by 120.
        int width = adRequest != null && adRequest.getAdWidth() > 0 ? adRequest.getAdWidth() : 600;
        int height = adRequest != null && adRequest.getAdHeight() > 0 ? adRequest.getAdHeight() : 90;
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        TTAdNative adNative = manager.createAdNative(getActivity());
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own error code is dropped; only its message is passed on, under 2200.
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onError(2200, "no banner");
                    return;
                }
                // Only the first banner is used, even if the SDK returns more than one.
                bannerAd = ads.get(0);
                // The listeners are attached before render(), whose result comes back as
                // onRenderSuccess or onRenderFail.
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onError(2200, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The banner view is added only after a successful render. Until then the
                        // container keeps its old content.
                        parent.removeAllViews();
                        parent.addView(view);
                    }
                });
                // The dislike dialog is tied to the current activity. Choosing any reason closes
                // the banner, while opening or cancelling the dialog does nothing.
                bannerAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        parent.removeAllViews();
                        listener.onAdClose();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Rendering shows nothing by itself; the view is placed only in onRenderSuccess.
                bannerAd.render();
            }
        });
    }

    @Override
    public void release() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        // onReleased is sent whenever showBanner was called before, even if no banner ever loaded.
        if (listener != null) {
            listener.onReleased();
        }
    }
}
