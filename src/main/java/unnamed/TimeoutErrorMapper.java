/*
 * Stateless singleton that turns a TimeoutException into an ad result that has already failed.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/** Turns a timed-out wait for an ad response into a failed ad request (network error). */
public final class TimeoutErrorMapper implements ErrorHandler<TimeoutException, Object> {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    private TimeoutErrorMapper() {
    }

    @Override
    public AdResult<Object> apply(TimeoutException e) {
        // The timeout is kept as the cause, so its stack trace stays available behind the
        // network-error code.
        return Futures.immediateFailedFuture(
                new AdRequestException("Timed out waiting for ad response.", AdLoadException.NETWORK_ERROR, e));
    }
}
