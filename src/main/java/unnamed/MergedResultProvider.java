/*
 * Supplies a future that combines a cache read with a source fetch for one key, through a
 * CombineCallable run on the direct executor.
 */
package unnamed;

public final class MergedResultProvider implements Supplier<DoritosJsonWriter> {
    public ResultCache cache;
    public RequestQueue source;
    public String key;

    public MergedResultProvider(ResultCache resultCache, RequestQueue requestQueue, String key) {
        this.cache = resultCache;
        this.source = requestQueue;
        this.key = key;
    }

    @Override
    public final AdResult<DoritosJsonWriter> get() {
        new Completer();
        AdResult immediate = Futures.immediate(null);
        // The cache is read only when the cache preference is on; otherwise the cached half is an
        // already-completed null result. The source is fetched either way.
        if (Preferences.getInstance().get(PrefKeys.CACHE_ENABLED).booleanValue()) {
            immediate = this.cache.fromCache(this.key);
        }
        AdResult<String> fromSource = this.cache.fromSource(this.key);
        return Futures.combine(immediate, fromSource).call(new CombineCallable(immediate, fromSource), Direct.INSTANCE);
    }
}
