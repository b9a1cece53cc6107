/*
 * A deferred value: fetch returns an AdResult for it.
 */
package unnamed;

/** Fetches a value later. */
public interface AsyncSource<T> {
    AdResult<T> fetch();
}
