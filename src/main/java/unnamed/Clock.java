/*
 * Time-source interface with a device-backed SYSTEM instance; code that takes a Clock can be given
 * another implementation in its place.
 */
package unnamed;

import android.os.SystemClock;

/** Where the ad code reads the time. */
public interface Clock {
    /** Wall-clock milliseconds. */
    long currentTimeMillis();

    /** Milliseconds since boot, counting deep sleep. */
    long elapsedRealtime();

    /** Same as {@link #currentTimeMillis()}. */
    default long now() {
        return currentTimeMillis();
    }

    /** The device clocks. */
    Clock SYSTEM = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            // elapsedRealtime does not move when the wall clock is changed, so it suits measuring
            // intervals.
            return SystemClock.elapsedRealtime();
        }
    };
}
