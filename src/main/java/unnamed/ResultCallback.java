package unnamed;

/** Told how a result ended: with a value or with a failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
