/*
 * Each call hands on either one ResultData or one Throwable.
 */
package unnamed;

/** Hands the results and failures of a {@link ResultChannel} on to its receiver. */
public interface ResultDispatcher {
    void dispatchResult(ResultData result);

    void dispatchFailure(Throwable error);
}
