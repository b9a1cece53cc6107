/*
 * Clock abstraction returning milliseconds; SYSTEM reads the wall clock.
 */
package unnamed;

/** A clock giving the current time in milliseconds. */
public interface TimeSource {
    long now();

    /** The wall clock. */
    TimeSource SYSTEM = new TimeSource() {
        @Override
        public long now() {
            // Wall-clock time jumps when the device clock is changed, so the difference between
            // two readings can be negative.
            return System.currentTimeMillis();
        }
    };
}
