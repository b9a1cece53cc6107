/*
 * Four callbacks through which a stream delivers its handle, its items, an error or completion.
 */
package unnamed;

/**
 * Stream consumer. onSubscribe hands over the handle used to cancel upstream.
 */
public interface StreamObserver<T> {
    public void onSubscribe(DisposableHandle upstream);

    public void onNext(T t);

    public void onError(Throwable error);

    public void onComplete();
}
