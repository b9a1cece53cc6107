/*
 * Implementers override only the events they need; T is the type of the removed result.
 */
package unnamed;

/** Told how a request ended (success, failure with its reason) or that a cached result was removed; each call does nothing unless overridden. */
public interface ResultListener<T> {
    default void onSuccess() {
    }

    default void onFailure(String reason) {
    }

    default void onRemove(T result) {
    }
}
