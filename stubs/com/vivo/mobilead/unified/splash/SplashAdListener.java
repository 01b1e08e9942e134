// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.splash.SplashAdListener (called members only; no real SDK here).
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.AdErrorInfo;

public interface SplashAdListener {
    void onAdFailed(AdErrorInfo error);

    void onAdViewReady(View adView);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
