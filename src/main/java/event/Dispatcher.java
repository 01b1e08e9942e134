package event;

import java.util.ArrayList;
import java.util.List;

import info.StringDecoder;

/**
 * Hands the current ad-position payload to the pages that asked for it: a page asks with
 * dispatch(cb) and gets the last posted payload at once (if any) and every later one.
 */
public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private final List<Callback> callbacks = new ArrayList<>();
    private StringDecoder current;

    public interface Callback {
        void onDispatch(StringDecoder payload);
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatch(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (current != null) {
            callback.onDispatch(current);
        }
    }

    public void post(StringDecoder payload) {
        List<Callback> targets;
        synchronized (this) {
            current = payload;
            targets = new ArrayList<>(callbacks);
        }
        for (Callback cb : targets) {
            cb.onDispatch(payload);
        }
    }
}
