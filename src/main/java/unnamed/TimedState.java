/*
 * State machine for OFF, IDLE and RUNNING, with changes made under one lock. Entering RUNNING
 * records the time. Once the RUNNING_TIMEOUT flag's duration has passed, any check drops the state
 * back to OFF rather than to IDLE.
 */
package unnamed;

public final class TimedState {

    public final TimeSource clock;

    public final Object lock = new Object();

    public volatile int state = TimedStateCodes.OFF;

    /**
     * Written only when the state enters RUNNING.
     */
    public volatile long lastChangeTime = 0;

    public TimedState(TimeSource clock) {
        this.clock = clock;
    }

    /** Falls back to OFF once the running state has lasted longer than the configured timeout. */
    public final void updateState() {
        long currentTime = clock.now();
        synchronized (lock) {
            if (this.state == TimedStateCodes.RUNNING) {
                ConfigFlag<Long> timeoutFlag = ConfigFlags.RUNNING_TIMEOUT;
                // Example: entered RUNNING at 1000 with a timeout of 500. At time 1500 or later
                // the state becomes OFF.
                if (lastChangeTime + FlagStore.getInstance().getValue(timeoutFlag).longValue() <= currentTime) {
                    this.state = TimedStateCodes.OFF;
                }
            }
        }
    }

    public final void transitionState(int from, int to) {
        // Expiry is applied first, so a timed-out RUNNING counts as OFF for the from check.
        updateState();
        long thisTime = clock.now();
        synchronized (lock) {
            if (this.state == from) {
                this.state = to;
                if (this.state == TimedStateCodes.RUNNING) {
                    this.lastChangeTime = thisTime;
                }
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        // true moves OFF to IDLE and false moves IDLE to OFF. A RUNNING state is left as it is.
        int from = enabled ? TimedStateCodes.OFF : TimedStateCodes.IDLE;
        int to = enabled ? TimedStateCodes.IDLE : TimedStateCodes.OFF;
        transitionState(from, to);
    }

    public final boolean isIdle() {
        synchronized (lock) {
            // Calling updateState while holding the lock is allowed because Java monitors are
            // reentrant.
            updateState();
            return this.state == TimedStateCodes.IDLE;
        }
    }

    public final void markRunning() {
        transitionState(TimedStateCodes.IDLE, TimedStateCodes.RUNNING);
    }

    public final boolean isRunning() {
        synchronized (lock) {
            updateState();
            return this.state == TimedStateCodes.RUNNING;
        }
    }
}
