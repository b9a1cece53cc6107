/*
 * Converts a Resource of type Z into a Resource of type R, using the given Options.
 */
package unnamed;

/** Converts a resource of one type into another (e.g. a drawable into bytes). */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
