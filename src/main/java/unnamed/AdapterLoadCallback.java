/*
 * Turns an adapter's load outcome into the result of a completer. A successful load completes it
 * with a null value, so only the fact of completion matters. A failure completes it with an
 * exception that carries the adapter's info and the error code.
 */
package unnamed;

/** Completes the load step of a {@link MediationAdLoader} when its adapter reports the outcome. */
public final class AdapterLoadCallback implements AdapterCallback {
    public final MediationAdLoader<?, ?, ?> owner;
    public final Completer<Object> completer;
    public final AdapterHolder<?, ?> adapter;

    public AdapterLoadCallback(MediationAdLoader<?, ?, ?> owner, Completer<Object> completer, AdapterHolder<?, ?> adapter) {
        this.owner = owner;
        this.completer = completer;
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        completer.set(null);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        completer.setException(new AdLoadException("Mediation adapter failed to load: " + adapter.adapterInfo, errorCode));
    }
}
