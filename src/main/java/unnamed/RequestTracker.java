/*
 * Tracks started ImageRequests in a set backed by a WeakHashMap, so a request nothing else
 * references can drop out of the set without being cleared.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The requests that have been started and not yet cleared. */
public class RequestTracker {
    public final Set<ImageRequest> requests = Collections.newSetFromMap(new WeakHashMap<>());

    public void runRequest(ImageRequest request) {
        // The request is recorded before begin runs, so clearAndRemove can find it even while it
        // is starting.
        requests.add(request);
        request.begin();
    }

    public void clearAndRemove(ImageRequest request) {
        // Only requests this tracker still holds are cleared. A null request, or one already
        // removed, is ignored, so clear never runs twice through this method.
        if (request != null && requests.remove(request)) {
            request.clear();
        }
    }
}
