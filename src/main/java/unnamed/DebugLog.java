/*
 * Wraps Android logging under one fixed tag and formats messages with String.format before logging
 * them. MarkerLog records named points, each with a thread id and an elapsed-realtime time, in
 * three parallel lists. On finish it writes the total span and then each step's delta.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Logging of the request queue, with per-request timing markers when verbose logging is on. */
public class DebugLog {
    public static final String TAG = "Volley";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, String.format(format, args), tr);
    }

    /** The markers a request passed, with their times, written to the log when it finishes. */
    public static class MarkerLog {
        /**
         * Read once when the class loads, so changing the log level later does not change this
         * flag.
         */
        public static final boolean ENABLED = Log.isLoggable(TAG, Log.VERBOSE);

        public final List<String> names = new ArrayList<>();
        public final List<Long> threads = new ArrayList<>();
        public final List<Long> times = new ArrayList<>();
        public boolean finished = false;

        public synchronized void add(String name, long threadId) {
            if (finished) {
                throw new IllegalStateException("Marker added to finished log");
            }
            names.add(name);
            threads.add(threadId);
            times.add(SystemClock.elapsedRealtime());
        }

        public synchronized void finish(String header) {
            // The log is marked finished even when it is empty, so any later add throws in either
            // case.
            finished = true;
            if (times.isEmpty()) {
                return;
            }
            // Example: markers at 100, 130 and 180 ms log a total of 80 ms, then steps of +0, +30
            // and +50.
            long start = times.get(0);
            Log.d(TAG, String.format("(%-4d ms) %s", times.get(times.size() - 1) - start, header));
            long prev = start;
            for (int i = 0; i < names.size(); i++) {
                long time = times.get(i);
                Log.d(TAG, String.format("(+%-4d) [%2d] %s", time - prev, threads.get(i), names.get(i)));
                prev = time;
            }
        }
    }
}
