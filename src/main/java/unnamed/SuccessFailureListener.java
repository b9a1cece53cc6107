/*
 * Two-outcome callback; neither method carries a value or cause.
 */
package unnamed;

/**
 * Callback that reports only success or failure, with no result or cause.
 */
public interface SuccessFailureListener {
  void onSuccess();

  void onFailure();
}
