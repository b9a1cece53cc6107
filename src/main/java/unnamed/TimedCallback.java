/*
 * Records how long a keyed load took and an outcome code in the SessionTracker when the load
 * finishes, timing both success and failure against the tracker's own clock.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class TimedCallback implements ResultCallback {
	public final SessionTracker fetchJob;
	public final String key;
	public final long startTime;

	public TimedCallback(SessionTracker fetchJob, String key, long startTime) {
		this.fetchJob = fetchJob;
		this.key = key;
		this.startTime = startTime;
	}

	@Override
	public final void onSuccess(Object result) {
		long nowMs = SessionTracker.getClock(fetchJob).now();
		// Elapsed time is now minus the stored start, e.g. now 1500 and start 1200 give 300.
		long loadTimeMs = nowMs - startTime;
		SessionTracker.recordEntry(fetchJob, key, 0, loadTimeMs);
	}

	@Override
	public final void onFailure(Throwable th) {
		long nowMs = SessionTracker.getClock(fetchJob).now();
		long loadTimeMs = nowMs - startTime;
		
		// Success is recorded as 0 and a failure defaults to 6; the first matching type replaces
		// it, so an AdLoadException with code 3 gives 1, while one with any other code stays 6.
		int errCode = 6;
		if (th instanceof TimeoutException) {
			errCode = 2;
		} else if (th instanceof InvalidRequestException) {
			errCode = 3;
		} else if (th instanceof CancellationException) {
			errCode = 4;
		} else if (th instanceof AdLoadException && ((AdLoadException) th).getErrorCode() == 3) {
			errCode = 1;
		}
		
		SessionTracker.recordEntry(fetchJob, key, errCode, loadTimeMs);
	}
}
