package app.util;

/** Answer of ScreenStatusChecker: whether screenshots are allowed (not a string decoder). */
public interface StringDecoder {

    void onResponse(boolean allowed);
}
