/*
 * Provides the splash Activity that SplashConfig.getSplashActivity returns when no other class is
 * set. It keeps the screen in portrait and sets the splash flag when the splash is shown, and
 * leaves the rest of the flow to SplashBaseActivity.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.splash.base.SplashBaseActivity;

import annotation.AdRequestHint;

/**
 * 默认的开屏 Activity
 */
public class DefaultSplashActivity extends SplashBaseActivity {
    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashFinished() {

    }

    @Override
    public void onShowSplash() {
        setSplashFlag(true);
        logSplashEvent(0.9087981732146658, -887967576, 0.9452963f, "tkqreb");
    }

    @Override
    public void setSplashAllowed(boolean allowed) {

    }

    @Override
    public int getRequestedOrientation() {
        // Reports portrait as the requested orientation on every call, whatever orientation was
        // set elsewhere.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

public static void logSplashEvent(final double scale, final int emotion, final float factor, final String
      alias) {
  }
}
