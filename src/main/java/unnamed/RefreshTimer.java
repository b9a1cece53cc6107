/*
 * schedule records the due time, registers the timer, then posts a one-shot task; the task runs
 * the refresh only if it can still remove this timer from the registry.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a refresh once after a number of seconds; while pending it stands in the SDK's timer
 * registry (see {@link AdServices#getTimerRegistry()}).
 */
public final class RefreshTimer {
    public final ScheduledExecutorService scheduler;
    public final Clock clock;
    /** When the refresh is due, in the clock's elapsed-realtime milliseconds; 0 before scheduling. */
    public volatile long dueAtMillis;

    public RefreshTimer(ScheduledExecutorService scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }

    public void schedule(int seconds, Runnable refresh) {
        // Worked: an elapsed realtime of 10,000 ms and 30 seconds give a due time of 40,000 ms.
        dueAtMillis = clock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(seconds);
        // Registered before the task is posted, so even with 0 seconds the task's remove finds it.
        AdServices.getTimerRegistry().add(this);
        scheduler.schedule(() -> {
            // A timer removed from the registry before it fires has been cancelled.
            if (AdServices.getTimerRegistry().remove(this)) {
                refresh.run();
            }
        }, seconds, TimeUnit.SECONDS);
    }
}
