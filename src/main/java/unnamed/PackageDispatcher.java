/*
 * Pairs a ServiceHelper with its package options and is itself a ServiceHelper, so it can wrap
 * another one.
 */
package unnamed;

/** Dispatches the requests of one package through the request executor, with that package's options. */
public final class PackageDispatcher implements ServiceHelper {
    public final ServiceHelper executor;
    public final PackageOptions options;

    public PackageDispatcher(ServiceHelper executor, PackageOptions options) {
        this.executor = executor;
        this.options = options;
    }
}
