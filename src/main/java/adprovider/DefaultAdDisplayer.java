package adprovider;

import android.app.Activity;

import ads.UserApi;
import app.ads3.AdDisplayer;
import app.reward.model.UserInfo;

/** The displayer used while no other ad provider is installed: it shows nothing. */
public class DefaultAdDisplayer implements AdDisplayer {

    @Override
    public void showAd(Activity activity, String showScene) {
    }

    @Override
    public void reportAdResult(UserApi.ErrorCallback callback, String showScene) {
    }

    @Override
    public void dispatchAdEvent(UserInfo info) {
    }

    @Override
    public void showAdWithOption(Activity activity, boolean toClose) {
    }
}
