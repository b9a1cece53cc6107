/*
 * Supplies a BundleSignalWriter asynchronously: each get submits a task to the RequestQueue that
 * builds a new writer from the SignalConfig's settings as they are when the task runs, and returns
 * the pending AdResult.
 */
package unnamed;

public final class BraSupplier implements Supplier<BundleSignalWriter> {

    public final RequestQueue provider;

    public final SignalConfig sourceHolder;

    public BraSupplier(RequestQueue provider, SignalConfig sourceHolder) {
        this.provider = provider;
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final AdResult<BundleSignalWriter> get() {
        return provider.submit(
            () -> {
                return new BundleSignalWriter(sourceHolder.settings);
            });
    }
}
