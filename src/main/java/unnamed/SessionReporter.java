/*
 * Holds listeners that are told about each initialized ad session.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Tells the registered listeners about each session that was initialized (when reporting is on). */
public final class SessionReporter {
    /**
     * The copy-on-write list lets report walk a snapshot of the list. A listener added during a
     * report is not called in that pass, and a listener added twice is called twice.
     */
    private static final List<Consumer<LoadedAdSession>> LISTENERS = new CopyOnWriteArrayList<>();

    private SessionReporter() {
    }

    public static void addListener(Consumer<LoadedAdSession> listener) {
        LISTENERS.add(listener);
    }

    public static void report(LoadedAdSession session) {
        for (Consumer<LoadedAdSession> listener : LISTENERS) {
            // An exception from a listener ends the loop, so later listeners miss this session.
            listener.accept(session);
        }
    }
}
