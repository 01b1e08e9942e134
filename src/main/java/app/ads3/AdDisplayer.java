/*
 * Contract for an ad provider: show ads from an activity, report a scene's ad result to an error
 * callback, and show with a close option.
 */
package app.ads3;

import android.app.Activity;

import app.reward.model.UserInfo;

import ads.UserApi;

/**
 * 广告provider的接口
 */
public interface AdDisplayer {

    @Deprecated
    void showAd(Activity activity, String showScene);

    void reportAdResult(UserApi.ErrorCallback callback, String showScene);

    @Deprecated
    void dispatchAdEvent(UserInfo info);

    void showAdWithOption(Activity activity, boolean toClose);


}
