/*
 * Runs after the delay taken from the container's BounceDelay tag and hands the view insertion to
 * the activity's UI thread, so the view is added there whichever thread the delay handler uses.
 */
package app.ads2;

import android.view.View;

public class RenderDelayTask implements Runnable{
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public RenderDelayTask(ExpressInteractionListener interactionListener, View view) {
        this.interactionListener = interactionListener;
        this.view = view;
    }

    @Override
    public void run() {

        interactionListener.loadListener.provider.getActivity().runOnUiThread(new UiAddViewTask(this));
    }
}
