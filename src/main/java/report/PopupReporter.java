package report;

import java.util.HashMap;
import java.util.Map;

import app.ad.AdContainer;

/**
 * Hands the outcome of a popup back to the screen that opened it: the opener registers under its
 * name, and the popup reports its result once under the same name.
 */
public class PopupReporter {
    private static final Map<String, AdContainer> CONTAINERS = new HashMap<>();

    public static void register(String from, AdContainer container) {
        CONTAINERS.put(from, container);
    }

    public static void reportFrom(String from, String data) {
        AdContainer container = CONTAINERS.remove(from);
        if (container != null) {
            container.onResult(data);
        }
    }
}
