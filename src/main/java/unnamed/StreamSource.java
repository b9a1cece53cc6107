/*
 * A single method through which an observer subscribes to the items.
 */
package unnamed;

/** A source of zero or more items followed by completion or an error. */
public interface StreamSource<T> {
    void subscribe(StreamObserver<? super T> observer);
}
