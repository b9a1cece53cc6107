package unnamed;

/** Decides how long a request may take and whether a failed attempt is tried again. */
public interface RequestRetryPolicy {
    /** Timeout of the next attempt, in milliseconds. */
    int getCurrentTimeout();

    /** How many retries were made so far. */
    int getCurrentRetryCount();

    /**
     * Prepares the next attempt after the given failure, or throws it when no attempt is left.
     */
    void retry(BaseException error) throws BaseException;
}
