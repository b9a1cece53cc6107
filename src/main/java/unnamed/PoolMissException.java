/*
 * Adds no fields; it carries only the error code passed to AdRequestException.
 */
package unnamed;

/** The pool holds no stream for a request's key, so the request goes to the cache instead. */
public final class PoolMissException extends AdRequestException {
    public PoolMissException(int errorCode) {
        super(errorCode);
    }
}
