/*
 * Declares a keyed store of cached responses, each entry holding data, headers, an etag and expiry
 * times.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStorage {
    void initialize();

    Entry get(String key);

    void put(String key, Entry entry);

    public static class Entry {
        public String etag;
        public byte[] data;
        public List<HttpHeader> headers;
        public long firstTimestamp;
        public long secondTimestamp;
        public long softTtl;
        public long ttl;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        public boolean isExpired() {
            // Both ttl and softTtl are absolute epoch milliseconds compared with the current time.
            // An entry counts as expired only once that time has passed, so a ttl equal to now is
            // still fresh.
            return this.ttl < System.currentTimeMillis();
        }

        public boolean isSoftExpired() {
            return this.softTtl < System.currentTimeMillis();
        }
    }
}
