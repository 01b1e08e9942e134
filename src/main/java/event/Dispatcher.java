package event;

import info.StringDecoder;

/**
 * Hands the current ad-position payload to a page that asks for it: a page asks with
 * dispatch(cb) and gets the last posted payload at once (if any). The callback is not kept, so a
 * closed page is neither held nor called again; a page asks again for a newer payload.
 */
public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private StringDecoder current;

    public interface Callback {
        void onDispatch(StringDecoder payload);
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatch(Callback callback) {
        if (current != null) {
            callback.onDispatch(current);
        }
    }

    public synchronized void post(StringDecoder payload) {
        current = payload;
    }
}
