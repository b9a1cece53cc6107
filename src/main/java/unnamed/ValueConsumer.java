/*
 * Like a consumer, but accept may throw any checked exception.
 */
package unnamed;

/** Receives one value; may throw. */
public interface ValueConsumer<T> {
    void accept(T value) throws Exception;
}
