/*
 * Key-value store of cached responses. The cache dispatcher calls initialize once before any get,
 * and the network dispatcher stores parsed entries with put.
 */
package app.request;

import java.util.Collections;
import java.util.Map;

/**
 * Response cache used by the queue's cache dispatcher.
 */
public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * ttl and softTtl are absolute millisecond times compared with the clock, not durations;
         * an entry left at ttl 0 is always expired.
         */
        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
