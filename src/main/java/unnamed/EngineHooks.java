/*
 * Global registry of callbacks that receive each started Engine. A hook registered once stays
 * until it is removed, and it applies to every engine passed to run().
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hooks run on each engine once it has started (when the engine hooks flag is on). */
public final class EngineHooks {
    /**
     * CopyOnWriteArrayList lets run() iterate over a snapshot. A hook may add or remove hooks
     * while running without breaking the loop, and such changes only affect later runs.
     */
    private static final List<Consumer<Engine>> HOOKS = new CopyOnWriteArrayList<>();

    private EngineHooks() {
    }

    public static void add(Consumer<Engine> hook) {
        HOOKS.add(hook);
    }

    public static void remove(Consumer<Engine> hook) {
        // Removes one equal entry; a hook added twice runs twice until removed twice.
        HOOKS.remove(hook);
    }

    /** Runs every hook on {@code engine}, in the order they were added. */
    public static void run(Engine engine) {
        for (Consumer<Engine> hook : HOOKS) {
            hook.accept(engine);
        }
    }
}
