/*
 * Keeps listeners with their executors and sends each event to all of them.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Tells its listeners of an ad event, each on the executor it was added with. */
public class AdEventEmitter<L> {
    /**
     * Copy-on-write lets emit loop over the list while listeners are being added, with no lock.
     */
    private final List<ListenerPair<L>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(L listener, Executor executor) {
        listeners.add(new ListenerPair<>(listener, executor));
    }

    /** Runs {@code event} for each listener. */
    public void emit(Consumer<? super L> event) {
        for (ListenerPair<L> pair : listeners) {
            // Each delivery is a separate task on that listener's executor; with an inline
            // executor it runs during emit.
            pair.executor.execute(() -> event.accept(pair.listener));
        }
    }
}
