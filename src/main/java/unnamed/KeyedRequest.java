/*
 * Exposes the grouping key of a request as a string, read through getKey.
 */
package unnamed;

/** A request that carries the key its work is grouped under. */
public interface KeyedRequest {
    String getKey();
}
