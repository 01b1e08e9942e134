/*
 * Handles the result of one express ad request. On success it stores the first ad on the provider,
 * attaches dislike, interaction and, for download ads, download listeners, then asks the ad to
 * render. On failure or an empty list it reports an event and passes error code 2000 to the
 * caller's video listener. The ad is displayed later by the interaction listener, which reads this
 * object's container, callback and provider, so these three fields are shared by every listener
 * created here.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.VideoLoader;

import Strings.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final VideoLoader.VideoListener callback;
    public final ViewGroup container;
    public final NativeAdProvider provider;

    public ExpressAdLoadListener(NativeAdProvider provider, VideoLoader.VideoListener videoListener, ViewGroup container) {
        this.provider = provider;
        this.callback = videoListener;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);

        // The SDK's own code and message are only reported; the caller always receives code 2000
        // instead.
        callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && list.size() > 0) {
            // Only the first ad is used, and any others in the list are dropped.
            NativeAdProvider.setExpressAd(provider, list.get(0));

            Context mContext = container.getContext();
            // the dislike dialog needs an activity
            if (mContext instanceof Activity) {
                NativeAdProvider.getExpressAd(provider).setDislikeCallback(((Activity) mContext), new DislikeListener(this));
            }

            NativeAdProvider.getExpressAd(provider).setExpressInteractionListener(new ExpressInteractionListener(this));

            if (NativeAdProvider.getExpressAd(provider).getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                NativeAdProvider.getExpressAd(provider).setDownloadListener(new AppDownloadListener(this));
            }


            // Rendering starts only after the listeners are attached, because the render outcome
            // arrives through the interaction listener set above.
            NativeAdProvider.getExpressAd(provider).render();
        } else {
            provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError( 2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
