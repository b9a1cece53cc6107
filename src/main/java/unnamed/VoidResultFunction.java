/*
 * A stateless ErrorHandler that never reads or closes the stream it gets and always returns the
 * result Futures.immediate makes from null.
 */
package unnamed;

import java.io.InputStream;

/** Ends a chain with an empty result, whatever stream it gets. */
public final class VoidResultFunction implements ErrorHandler<InputStream, Void> {
    public static final VoidResultFunction INSTANCE = new VoidResultFunction();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private VoidResultFunction() {
    }

    @Override
    public AdResult<Void> apply(InputStream input) {
        return Futures.immediate(null);
    }
}
