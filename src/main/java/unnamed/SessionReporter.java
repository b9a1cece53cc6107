package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Tells the registered listeners about each session that was initialized (when reporting is on). */
public final class SessionReporter {
    private static final List<Consumer<Context2>> LISTENERS = new CopyOnWriteArrayList<>();

    private SessionReporter() {
    }

    public static void addListener(Consumer<Context2> listener) {
        LISTENERS.add(listener);
    }

    public static void report(Context2 session) {
        for (Consumer<Context2> listener : LISTENERS) {
            listener.accept(session);
        }
    }
}
