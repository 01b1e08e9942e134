package callback;

import android.app.Application;

import app.settings2.MessageListener;
import app.splash.SplashManager;

/**
 * SplashManager's init callback: the background splash (on return to the foreground) is
 * registered with the SDK init result.
 */
public class SplashInitCallback implements MessageListener {
    private final SplashManager manager;
    private final Application application;

    public SplashInitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onStateChanged(boolean enabled) {
        manager.registerLifecycle(application, enabled);
    }
}
