/*
 * Combines a list of errors into one runtime exception. The first error becomes the cause and the
 * rest are attached as suppressed exceptions, so all of them appear in a stack trace.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Several errors that happened together, e.g. while disposing a group of disposables. */
public final class MultipleErrorsException extends RuntimeException {
    public final List<Throwable> errors;

    public MultipleErrorsException(List<Throwable> errors) {
        // The message carries the count, for example "3 exceptions occurred."; an empty list gives
        // no cause instead of failing on get(0).
        super(errors.size() + " exceptions occurred.", errors.isEmpty() ? null : errors.get(0));
        // Copied and wrapped as read-only, so later changes to the caller's list do not affect the
        // exception.
        this.errors = Collections.unmodifiableList(new ArrayList<>(errors));
        // Starts at 1 because the first error is already the cause, so it is not added twice.
        for (int i = 1; i < errors.size(); i++) {
            addSuppressed(errors.get(i));
        }
    }

    public List<Throwable> getErrors() {
        return errors;
    }
}
