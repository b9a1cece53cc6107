/*
 * Bundles the four things a delegated ad load uses, all fixed at construction: the request
 * environment, the listening executor, the scheduler, and the typed delegate that does the
 * loading.
 */
package unnamed;

/** An ad loader that hands the loading to its delegate, in its request environment and on its executor and scheduler. */
public final class DelegatingAdLoader<AdT> {
    public final RequestEnvironment environment;
    public final ListeningExecutor executor;
    public final Scheduler scheduler;
    public final AdLoaderDelegate<AdT> delegate;

    public DelegatingAdLoader(RequestEnvironment environment, ListeningExecutor executor, Scheduler scheduler, AdLoaderDelegate<AdT> delegate) {
        this.environment = environment;
        this.executor = executor;
        this.scheduler = scheduler;
        this.delegate = delegate;
    }
}
