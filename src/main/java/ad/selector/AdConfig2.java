/*
 * Shared constants and fixed-value helpers for the ad selector: orientation flags, fourteen string
 * keys, result and error codes, numeric limits, ad-type codes 0 to 5, and five static getters that
 * each return one literal. None of the members keeps state. Within this document AdLoader reads
 * only MEDIA_TYPE, for the slot's media extra, and AD_TYPE_FULL_SCREEN, to route a full-screen
 * request.
 */
package ad.selector;

/**
 * 广告配置类
 */
public class AdConfig2 {
    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 1;
    /**
     * Each key is computed by the decoder once, when the class initializes; the result of a method
     * call is not a compile-time constant, so callers read the field at run time instead of
     * inlining a value.
     */
    public static final String KEY_FIRST = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECOND = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THIRD = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FOURTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FIFTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SIXTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SEVENTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EIGHTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_NINTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TENTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ELEVENTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWELFTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THIRTEENTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FOURTEENTH = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int RESULT_OK = 0;
    /**
     * The codes are plain ints; nothing shown here compares SDK results against them.
     */
    public static final int ERROR_TIMEOUT = 28;

    public static final int MAX_RETRY = 6;
    public static final int DEFAULT_TIMEOUT = 7;
    public static final int RETRY_COUNT = 6;
    public static final int IMAGE_SIZE_LEVEL = 22;
    public static final int CACHE_LIMIT = 8;
    /**
     * AdLoader.buildAdSlot sends this as the slot's media extra, converted to the text "15".
     */
    public static final int MEDIA_TYPE = 15;

    public static final int AD_TYPE_NONE = 0;
    public static final int AD_TYPE_REWARD = 1;
    public static final int AD_TYPE_BANNER = 2;
    public static final int AD_TYPE_CACHED = 3;
    public static final int AD_TYPE_SPLASH = 4;
    /**
     * AdLoader.loadAd compares the request type with this value (5) to choose the full-screen
     * loader; its reward branch tests the literal 4 instead of a constant.
     */
    public static final int AD_TYPE_FULL_SCREEN = 5;

    /**
     * Each getter returns the same literal on every call.
     */
    public static long getMaxLong() {
        return 5760654063199815385L;
    }

    public static long getDefaultLong() {
        return 7483535513061628080L;
    }

    public static long getFallbackLong() {
        return 1702180805258350806L;
    }

    /**
     * None of the four parameters is read, so every call returns the same value whatever is
     * passed.
     */
    public static long getDefaultLongWithArgs(float alpha, float beta, double gamma, String delta) {
        return -3966680482907006710L;
    }

    /**
     * The arguments have no effect; the result is always 0.49014229712324875.
     */
    public static double getDefaultDouble(int index, int seed, boolean enabled) {
        return 0.49014229712324875;
    }
}
