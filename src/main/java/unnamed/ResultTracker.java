/*
 * Keeps two views of request outcomes. One is a synchronized list of comma-joined records, the
 * other a per-key latest status in the nested store. The static helpers take the tracker as an
 * argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Records how each keyed request ended and how long it took, and the last status of each key. */
public final class ResultTracker {
    /**
     * Each add is synchronized, but a caller that iterates must still hold the list's lock.
     */
    public final List<String> records = Collections.synchronizedList(new ArrayList<>());
    public final StatusStore statusStore = new StatusStore();

    /** Adds "key,succeeded,reason,millis" to the tracker's records. */
    public static void recordResult(ResultTracker tracker, String key, boolean succeeded, String reason, int millis) {
        // Example: key "a", false, "timeout" and 120 give "a,false,timeout,120". Commas inside the
        // key or the reason are not escaped.
        tracker.records.add(key + "," + succeeded + "," + reason + "," + millis);
    }

    public static StatusStore getStatusStore(ResultTracker tracker) {
        return tracker.statusStore;
    }

    /** The last status of each key: "ok" or the failure reason. */
    public static final class StatusStore {
        private final Map<String, String> status = new HashMap<>();

        public synchronized void markFailed(String key, String reason) {
            // A later call for the same key overwrites the earlier status.
            status.put(key, reason);
        }

        public synchronized void markSucceeded(String key) {
            status.put(key, "ok");
        }

        /**
         * Null for a key that was never marked.
         */
        public synchronized String get(String key) {
            return status.get(key);
        }
    }
}
