package unnamed;

public final class ThrowableFunctionImpl implements ErrorHandler {
    public static final ErrorHandler INSTANCE = new ThrowableFunctionImpl();

    // The error is swallowed; the result completes with null.
    @Override // unnamed.ErrorHandler
    public final AdResult apply(Object error) {
        // The cast throws ClassCastException if the error is not a Throwable.
        Throwable e = (Throwable) error;
        return Futures.immediate((Object) null);
    }
}
