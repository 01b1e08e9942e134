package factory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.bridge.SensorsAnalyticsHelper;

/**
 * Analytics events held back until Sensors Analytics can take them; flush sends the backlog and
 * marks the queue ready, after which events go straight out.
 */
public class PendingEventQueue {

    private static final AtomicBoolean READY = new AtomicBoolean(false);
    private static final List<Object[]> PENDING = new ArrayList<>();

    public static AtomicBoolean getReadyFlag() {
        return READY;
    }

    public static void enqueue(String name, JSONObject properties) {
        synchronized (PENDING) {
            PENDING.add(new Object[]{name, properties});
        }
    }

    public static void flush() {
        List<Object[]> backlog;
        synchronized (PENDING) {
            backlog = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        READY.set(true);
        for (Object[] event : backlog) {
            SensorsAnalyticsHelper.trackEvent2((String) event[0], (JSONObject) event[1], false);
        }
    }
}
