/*
 * Equality and hash use the descriptor's identity, not its contents. Two keys match only when they
 * wrap the same ApiDescriptor object, even if another descriptor has the same name.
 */
package unnamed;

/** The key of an API in the API manager: two keys are equal when they are for the same API. */
public final class ApiIdentity<O extends ApiDescriptor.Options> {
    public final ApiDescriptor<O> api;

    public ApiIdentity(ApiDescriptor<O> api) {
        this.api = api;
    }

    public static <O extends ApiDescriptor.Options> ApiIdentity<O> of(ApiDescriptor<O> api) {
        return new ApiIdentity<>(api);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApiIdentity && ((ApiIdentity<?>) o).api == api;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(api);
    }
}
