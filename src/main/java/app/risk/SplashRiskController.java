/*
 * Answers the ad gate questions from AdConfigManager's current config. While no config is loaded,
 * isPaused, isCapped and isExhausted all return false, so no limit applies until a config arrives.
 * The daily caps compare AdSelector show counts with the config's day value. initLoader and
 * preload trigger config loading.
 */
package app.risk;

import android.content.Context;

import com.app.sdk.ad.bean.AdConfig2;

import ad.selector.AdSelector;
import ad.selector.DeviceThreatChecker;
import ads.ActionListener;
import config.AdConfigManager;

/**
 * SplashLoaderHandle over the ad config: off switch, daily show caps (config "day") and the
 * emulator check.
 */
public class SplashRiskController implements SplashLoaderHandle {

    @Override
    public boolean isBlocked(boolean checkDevice) {
        Context context = AdConfigManager.getInstance().getContext();
        // The device is checked only when the caller asks for it and a context is available;
        // without a context the answer is "not blocked".
        return checkDevice && context != null && DeviceThreatChecker.isRunningOnEmulator(context);
    }

    @Override
    public boolean isPaused() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config != null && config.getOff() != 0;
    }

    @Override
    public boolean isCapped() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        // A day value of 0 or less means no cap. With day 3, a count of 3 already counts as
        // capped.
        return config != null && config.getDay() > 0 && AdSelector.getShowCount(4) >= config.getDay();
    }

    @Override
    public boolean isExhausted() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config != null && config.getDay() > 0 && AdSelector.getShowCount(5) >= config.getDay();
    }

    @Override
    public boolean isReady() {
        return AdConfigManager.getInstance().getConfig() != null;
    }

    @Override
    public boolean showIfReady(boolean force) {
        // force is not used; the answer is always the same as isReady.
        return isReady();
    }

    @Override
    public void preload() {
        // Passing a null listener means no caller is told when this reload finishes.
        AdConfigManager.getInstance().loadConfig(null);
    }

    @Override
    public void initLoader(Context context, String appKey, final InitCallback callback) {
        // With a config already loaded, the callback gets 1 at once and nothing is reloaded.
        if (isReady()) {
            callback.onResult(1);
            return;
        }
        AdConfigManager.getInstance().loadConfig(new ActionListener() {
            @Override
            public void onStart() {
                callback.onResult(1);
            }

            @Override
            public void onFinish(String result) {
                callback.onResult(0);
            }
        });
    }
}
