/*
 * Immutable list of (listener, executor) pairs, assembled through the nested Builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** The listeners of an ad's events, each with the executor it is called on. */
public final class EventListeners {
    public final List<ListenerPair<Object>> listeners;

    public EventListeners(List<ListenerPair<Object>> listeners) {
        this.listeners = listeners;
    }

    /** Collects listeners in the order they are added. */
    public static final class Builder {
        private final List<ListenerPair<Object>> listeners = new ArrayList<>();

        public Builder add(Object listener, Executor executor) {
            listeners.add(new ListenerPair<>(listener, executor));
            return this;
        }

        public EventListeners build() {
            // build copies the list, so later adds to the same Builder do not change instances
            // already built.
            return new EventListeners(Collections.unmodifiableList(new ArrayList<>(listeners)));
        }
    }
}
