package app.collection;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Map keyed by long. Not synchronized: callers lock around it.
 */
public class ReferenceCache<V> {
    private final HashMap<Long, V> map = new HashMap<>();

    public V peek(long key) {
        return map.get(key);
    }

    public void put(long key, V value) {
        map.put(key, value);
    }

    public void remove(long key) {
        map.remove(key);
    }

    public void clear() {
        map.clear();
    }

    /** Drops entries whose referent was collected (any memory-trim level). */
    public void trim(int level) {
        Iterator<Map.Entry<Long, V>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            V value = it.next().getValue();
            if (value == null || (value instanceof Reference && ((Reference<?>) value).get() == null)) {
                it.remove();
            }
        }
    }
}
