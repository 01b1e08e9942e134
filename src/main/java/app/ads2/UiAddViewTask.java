/*
 * Displays a rendered express ad on the UI thread once its delay ends. It replaces the container's
 * contents with the view, reports the show, tells the caller's listener and updates the channel
 * count. These are the same steps ExpressInteractionListener takes at once for a container with no
 * tag.
 */
package app.ads2;

import Strings.StringDecoder;

public class UiAddViewTask  implements Runnable {
    public final RenderDelayTask renderTask;

    public UiAddViewTask(RenderDelayTask  renderTask){
        this.renderTask = renderTask;
    }


    @Override
    public void run() {
        // Clearing first means repeated shows never stack views in the container.
        renderTask.interactionListener.loadListener.container.removeAllViews();
        renderTask.interactionListener.loadListener.container.addView(renderTask.view);

        renderTask.interactionListener.loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        renderTask.interactionListener.loadListener.callback.onAdShow();
        renderTask.interactionListener.loadListener.provider.updateCount( renderTask.interactionListener.loadListener.provider.getSource().getChannel(),0);
    }
}
