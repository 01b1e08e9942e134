/*
 * Returns server base addresses, choosing between a production and a test constant on every call
 * from the login config's test-mode flag. Because nothing is cached, switching the mode takes
 * effect on the next getter call. resolveUrl builds on getBaseUrl to turn relative paths into full
 * addresses.
 */
package app.feed;

import app.sdk.login.LoginManager;

/**
 * 服务器地址：运行时根据配置动态切换正式/测试环境
 */
public class ServerUrls {
    // ============ 正式环境地址 ============
    private static final String PROD_BASE_URL = "https://web.service.example/";
    private static final String PROD_API_URL = "https://api2.service.example/api/";
    private static final String PROD_WEB_URL = "https://main.service.example/";
    private static final String PROD_API_V2_URL = "https://api4.service.example/api/";
    private static final String PROD_V2_URL = "https://main.service.example/v2/";
    private static final String PROD_STATIC_URL = "https://web3.service.example/";

    // ============ 测试环境地址 ============
    private static final String TEST_BASE_URL = "https://web.test.service.example/";
    private static final String TEST_API_URL = "http://beta.api2.staging.example/api/";
    private static final String TEST_WEB_URL = "http://main.test.service.example/";
    private static final String TEST_API_V2_URL = "http://beta.webapp.staging.example/api/";
    private static final String TEST_V2_URL = "http://beta.webservice.staging.example/v2/";
    private static final String TEST_STATIC_URL = "https://web3.static.staging.example/";

    /**
     * Reads the flag anew on each call, so every getter depends on LoginManager already holding an
     * app config.
     */
    private static boolean isTestEnv() {
        return LoginManager.getInstance().getAppConfig().isTestMode();
    }

    public static String getBaseUrl() {
        return isTestEnv() ? TEST_BASE_URL : PROD_BASE_URL;
    }

    public static String getApiUrl() {
        return isTestEnv() ? TEST_API_URL : PROD_API_URL;
    }

    public static String getWebUrl() {
        return isTestEnv() ? TEST_WEB_URL : PROD_WEB_URL;
    }

    public static String getApiV2Url() {
        return isTestEnv() ? TEST_API_V2_URL : PROD_API_V2_URL;
    }

    public static String getV2Url() {
        return isTestEnv() ? TEST_V2_URL : PROD_V2_URL;
    }

    public static String getStaticUrl() {
        return isTestEnv() ? TEST_STATIC_URL : PROD_STATIC_URL;
    }

    /**
     * A relative path gets the base URL in front; a full URL stays as it is.
     */
    public static String resolveUrl(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return getBaseUrl() + url;
    }
}
