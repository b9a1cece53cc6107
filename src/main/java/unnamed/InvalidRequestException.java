/*
 * Request failure that always passes its message with the fixed code 3.
 */
package unnamed;

public final class InvalidRequestException extends RequestException {
    public InvalidRequestException(String string) {
        super(string, 3);
    }
}
