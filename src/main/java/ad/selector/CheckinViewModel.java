package ad.selector;

/** Keys of the landing pages the SDK waits on (ListenerRegistry). */
public class CheckinViewModel {

    /** The listener key of a landing page: its URL without fragment. */
    public static String resolveUrl(String url) {
        return JsonUtils.buildCacheKey(url);
    }
}
