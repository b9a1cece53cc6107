/*
 * Gives process-wide access to shared ad helpers through static getters: a lazily started
 * background HandlerThread, one Reporter, one TimerRegistry, the clock from TimeProvider and the
 * AdUtils instance. The reporter and registry are created once when the class loads, so every
 * caller shares the same two objects.
 */
package unnamed;

import android.os.HandlerThread;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The SDK-wide services: consent utils, the background looper thread, the failure reporter, the refresh timers and the clock. */
public final class AdServices {
    private static HandlerThread thread;
    private static final Reporter REPORTER = new Reporter();
    private static final TimerRegistry TIMERS = new TimerRegistry();

    private AdServices() {
    }

    /** The consent utilities (their methods are static). */
    public static AdUtils getAdUtils() {
        return AdUtils.INSTANCE;
    }

    /** The background thread the remote ad calls run on, started on first use. */
    public static synchronized HandlerThread threadHelper() {
        // The method is synchronized, so two first callers cannot start two threads; this class
        // starts the thread once and never quits it.
        if (thread == null) {
            thread = new HandlerThread("AdsBackground");
            thread.start();
        }
        return thread;
    }

    public static Reporter exceptionReporter() {
        return REPORTER;
    }

    public static TimerRegistry getTimerRegistry() {
        return TIMERS;
    }

    public static Clock getClock() {
        // Asks TimeProvider on each call instead of caching, so whatever clock it returns at that
        // moment is used.
        return TimeProvider.getClock();
    }

    /** Reports failures caught in the ad code. */
    public static final class Reporter {
        public void report(Throwable t, String where) {
            ErrorReporter.report(t, where);
        }
    }

    /** The refresh timers that are running, so they can be stopped together. */
    public static final class TimerRegistry {
        /**
         * Weak keys: a timer no longer referenced elsewhere drops out by itself, so size() can
         * shrink without any remove() call.
         */
        private final Set<Object> timers = Collections.newSetFromMap(new WeakHashMap<>());

        /**
         * Each method is synchronized because the weak set is not thread-safe on its own.
         */
        public synchronized void add(Object timer) {
            timers.add(timer);
        }

        public synchronized boolean remove(Object timer) {
            return timers.remove(timer);
        }

        public synchronized int size() {
            return timers.size();
        }
    }
}
