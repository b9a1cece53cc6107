/*
 * Single-method callback, generic in the type of result it receives.
 */
package unnamed;

/** Receives the result of a composition load. */
public interface LottieListener<T> {
  void onResult(T result);
}
