/*
 * Records, for each listener, the event kinds switched off for it; a listener with no entry still
 * gets every kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Gesture owner: for each listener, the kinds of event ({@link Gga}) it has been switched off for. */
public class Iga {
    public final Map<_ga, Set<Object>> switchedOff = new HashMap<>();

    /** True when events of that kind still reach the listener. */
    public static boolean a(Iga owner, _ga listener, Object kind) {
        Set<Object> kinds = owner.switchedOff.get(listener);
        // An empty set acts like no entry, so every kind gets through.
        return kinds == null || !kinds.contains(kind);
    }
}
