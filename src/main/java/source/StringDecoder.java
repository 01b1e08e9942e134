package source;

/**
 * Not a decoder: the user-label anchor, the event after which the member flag is reported. The
 * remote config has no reader for it, so it is UserRepository's fallback "npVideo".
 */
public class StringDecoder {

    public static String getAdType() {
        return "npVideo";
    }
}
