package ad.selector;

/**
 * Hosts of the account API (app/ads2/GuideEventBus.getBaseUrl: the alternate one while a user
 * session is active); the app's production API hosts, as in app.feed.ServerUrls.
 */
public class Constants {

    public static final String DEFAULT_URL = "https://api2.service.example/api/";

    public static final String ALT_URL = "https://api4.service.example/api/";
}
