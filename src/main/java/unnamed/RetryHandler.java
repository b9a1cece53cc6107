/*
 * Appends each code under the instance lock, keeping duplicates and their order of arrival.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the status codes that ad responses and failed ad requests came back with. */
public final class RetryHandler {
    private final List<Integer> codes = new ArrayList<>();

    /** Records one status code. */
    public synchronized void record(int code) {
        codes.add(code);
    }
}
