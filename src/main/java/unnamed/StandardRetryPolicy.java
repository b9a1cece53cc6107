/*
 * Tracks retries for one request: each retry call counts one more attempt and grows the timeout,
 * and it rethrows the error once the count passes maxRetries.
 */
package unnamed;

/**
 * Retries a fixed number of times, growing the timeout by the backoff factor after each failure.
 */
public class StandardRetryPolicy implements RequestRetryPolicy {
    /**
     * Defaults are 2500 ms, one retry and multiplier 1, with which the timeout doubles on each
     * retry.
     */
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    public int currentTimeoutMs;
    public int currentRetryCount;
    public final int maxRetries;
    public final float backoffMultiplier;

    public StandardRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public StandardRetryPolicy(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public void retry(BaseException error) throws BaseException {
        currentRetryCount++;
        // The timeout grows by itself times the multiplier: with the defaults 2500 becomes 5000,
        // then 10000. It grows even on the call that then throws.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        // With maxRetries 1 the first retry returns (count 1) and the second throws (count 2).
        if (currentRetryCount > maxRetries) {
            throw error;
        }
    }
}
