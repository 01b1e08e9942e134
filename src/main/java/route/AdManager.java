package route;

import android.app.Application;
import android.text.TextUtils;

import sdk.service.ServiceManager;
import sdk.service.SplashAdService;

/**
 * Routes a page address the main screen's own routes did not take: a web address opens in the
 * app's web page.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        Application app = ServiceManager.getInstance().getApplication();
        SplashAdService pages = ServiceManager.getSplashAdService();
        if (app == null || pages == null) {
            return false;
        }
        pages.initSplashAd(app, new PageRoute().setUrl(url));
        return true;
    }
}
