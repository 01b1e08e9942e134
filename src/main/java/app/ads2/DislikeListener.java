/*
 * Clears the ad container when the user picks a dislike option, so the ad view leaves the screen;
 * the show and cancel callbacks are ignored.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements  TTAdDislike.DislikeInteractionCallback{
    public final ExpressAdLoadListener loadListener;
    public DislikeListener(ExpressAdLoadListener  loadListener){
        this.loadListener = loadListener;
    }
    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        loadListener.container.removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
