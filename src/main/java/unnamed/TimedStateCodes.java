/*
 * Integer state codes OFF, IDLE and RUNNING, with the distinct values 0, 1 and 2.
 */
package unnamed;

/** The states of a {@link TimedState}. */
public final class TimedStateCodes {
    public static final int OFF = 0;
    public static final int IDLE = 1;
    public static final int RUNNING = 2;

    private TimedStateCodes() {
    }
}
