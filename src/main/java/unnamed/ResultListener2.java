package unnamed;

/**
 * Callback that reports only success or failure, with no result or cause.
 */
public interface ResultListener2 {
  void onSuccess();

  void onFailure();
}
