package unnamed;

/**
 * Consumer of a Single's signals: the Disposable, then either a value or an error.
 */
public interface SingleObserver<T> {

    /**
     * Receives the {@link DisposableHandle} of this subscription.
     * @param d the Disposable instance
     */
    void onSubscribe(DisposableHandle d);

    /**
     * Receives the value on success.
     * @param t the value
     */
    void onSuccess(T t);

    /**
     * Receives the error on failure.
     * @param e the exception
     */
    void onError(Throwable e);
}
