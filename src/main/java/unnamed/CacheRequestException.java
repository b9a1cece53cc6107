/*
 * Carries a message and a numeric error code up through AdRequestException and adds no state of
 * its own.
 */
package unnamed;

/** A request to the url cache that can't be served as asked. */
public final class CacheRequestException extends AdRequestException {
    public CacheRequestException(String message, int errorCode) {
        super(message, errorCode);
    }
}
