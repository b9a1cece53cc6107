/*
 * An IOException, so it travels through the same throws clauses as read failures.
 */
package unnamed;

import java.io.IOException;

/** Bytes that do not hold a valid message. */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
