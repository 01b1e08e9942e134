/*
 * Picks the API and web base URLs: beta hosts over plain HTTP when the login manager's app config
 * reports a test session, and HTTPS production hosts otherwise.
 */
package app.endpoints;

import app.feed.ServerUrls;
import app.sdk.login.LoginManager;

public class ApiEndpoints extends ServerUrls {

    public static String getApiUrl2() {
        if (isTestEnv()) {
            return "http://beta-api.example/v2/";
        }
        return "https://api.example/v2/";
    }

    private static boolean isTestEnv() {
        return LoginManager.getInstance().getAppConfig().getSessionInfo();
    }

    public static String getWebGameUrl() {
        String webUrl;
        if (isTestEnv()) {
            webUrl = "http://beta-web.example/";
        } else {
            // Reached only on the production branch, before the HTTPS web URL is chosen.
            allowSecureChannel(true);
            webUrl = "https://web.example/";
        }
        return webUrl;
    }

    public static boolean allowSecureChannel(boolean enabled) {
        return true;
    }

}
