/*
 * Pairs an executor with a dispatcher as a ServiceRegistry; both are final and set once in the
 * constructor, and nothing here runs the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Delivers the results of a package's dispatcher on the given executor. */
public final class PackageDelivery implements ServiceRegistry {
    public final Executor executor;
    public final PackageDispatcher dispatcher;

    public PackageDelivery(Executor executor, PackageDispatcher dispatcher) {
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
