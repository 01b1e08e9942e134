/*
 * Reacts to the rendered express ad. Clicks are reported and forwarded to the caller, and render
 * failures are reported and passed on as error 2000. A successful render puts the ad view into the
 * container at once, or, when the container carries a BounceDelay tag, after the tag's delay: the
 * provider's delay handler runs a RenderDelayTask, which ends in a UiAddViewTask that takes the
 * same steps as the untagged branch here.
 */
package app.ads2;

import android.view.View;

import app.telranex.ui.BounceDelay;

import Strings.StringDecoder;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressInteractionListener  implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoadListener loadListener;
    public ExpressInteractionListener(ExpressAdLoadListener  loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onAdClicked(View view, int type) {
        loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loadListener.callback.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadListener.callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(final View view, float width, float height) {
        // The cast throws if the container's tag holds an object of some other type.
        BounceDelay tag = (BounceDelay) loadListener.container.getTag();


        // a tagged container shows the ad after the tag's delay in seconds
        if(tag!=null){
            RenderDelayTask renderDelayTask = new RenderDelayTask(this,view);
            // The delay is in seconds, so a delay of 3 posts the task after 3000 ms; the long
            // literal keeps the product from overflowing an int.
            NativeAdProvider.getDelayHandler(loadListener.provider).postTaskDelayed(renderDelayTask, tag.delay * 1000L);
        }else{
            // Old content is cleared first so the container holds only this ad view.
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
            loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            loadListener.callback.onAdShow();
            loadListener.provider.updateCount( loadListener.provider.getSource().getChannel(),0);
        }

    }

}
