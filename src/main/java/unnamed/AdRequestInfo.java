/*
 * Wraps an AdRequestData for reading.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The finished, unchangeable view of an ad request's data. */
public final class AdRequestInfo {
    public final AdRequestData data;

    public AdRequestInfo(AdRequestData data) {
        this.data = data;
    }

    public Set<String> getKeywords() {
        // A read-only view, not a copy: later changes to data.keywords show through it.
        return Collections.unmodifiableSet(data.keywords);
    }

    public boolean isTestDevice(String deviceId) {
        // Checks only the testDevices set, so an id passed to disableTestDevice answers false.
        return data.testDevices.contains(deviceId);
    }
}
