/*
 * Immutable wrapper around a finished engine job's resource.
 */
package unnamed;

/** A resource an engine job has finished loading. */
public final class LoadedResource<Z> {
    public final Resource<Z> resource;

    public LoadedResource(Resource<Z> resource) {
        this.resource = resource;
    }
}
