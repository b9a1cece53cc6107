package unnamed;

/**
 * A future that provides public {@link #set} and {@link #setException} methods to complete it with a result or
 * an error.
 *
 * @param <V> The result type of this future
 */
public final class SettableFuture<V> extends FutureBase.Trusted
        <V>
{
    /**
     * Creates a new, incomplete future.
     *
     * @param <V> - The value type of the future.
     * @return {@link SettableFuture} - A new, incomplete future.
     */
    public static <V> SettableFuture<V> create()
    {
        return new SettableFuture<>();
    }

    /**
     * Sets the result of this future.
     *
     * @param value the value to be used as the result
     * @return {@code true} if the attempt was accepted
     */
    @Override
    public final boolean set(final V value)
    {
        return super.set(value);
    }

    /**
     * Sets the failure of this future.
     *
     * @param throwable the exception to be used as the failed result
     * @return {@code true} if the attempt was accepted
     */
    @Override
    public final boolean setException(final Throwable throwable)
    {
        return super.setException(throwable);
    }
}
