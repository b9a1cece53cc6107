/*
 * Shared stateless transformer that wraps a Task.Entry input in an AdResultWrapper; a null input
 * throws NullPointerException, and any other type throws ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class RequestResultMapper implements Transformer {
    public static final Transformer INSTANCE = new RequestResultMapper();

    @Override // unnamed.Transformer
    public final Object apply(Object input) {
        Task.Entry task = (Task.Entry) input;
        Objects.requireNonNull(task);
        return new AdResultWrapper(task, null);
    }
}
