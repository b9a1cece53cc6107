/*
 * Keeps process-wide singletons for the signal code, all reached through static getters: a
 * fingerprint store, the app's ad volume, a JSON encoder and a replaceable clock. markStart and
 * markEnd stamp the clock's elapsedRealtime, so lastMarkedMillis can give the time between them.
 * The clock and the time fields are volatile, so a change made on one thread is seen by others.
 * The nested stores synchronize each accessor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK-wide state the signal code reads: the clock, the app's volume setting, the stored
 * fingerprint and the time an overlay build started and ended.
 */
public final class TimeProvider {
    private static final SdkState STATE = new SdkState();
    private static final VolumeState VOLUME = new VolumeState();
    private static final JsonEncoder ENCODER = new JsonEncoder();
    /**
     * Can be swapped through setClock. Each mark reads whichever clock is current at that moment.
     */
    private static volatile Clock clock = Clock.SYSTEM;
    /**
     * ensureLoaded, sync and refresh only set this flag, and only isLoaded reads it.
     */
    private static volatile boolean loaded;
    private static volatile long markStartMillis;
    private static volatile long markEndMillis;

    private TimeProvider() {
    }

    /** Makes sure the shared state is set up (it is lazily, once). */
    public static void ensureLoaded() {
        // Repeated calls just set the flag again.
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    /** Same as {@link #ensureLoaded()}; called before reading device details. */
    public static void sync() {
        ensureLoaded();
    }

    /** Same as {@link #ensureLoaded()}; called before reading connectivity. */
    public static void refresh() {
        ensureLoaded();
    }

    public static SdkState getState() {
        return STATE;
    }

    public static void markStart() {
        markStartMillis = clock.elapsedRealtime();
    }

    public static void markEnd() {
        markEndMillis = clock.elapsedRealtime();
    }

    /** Milliseconds between the last {@link #markStart()} and {@link #markEnd()}. */
    public static long lastMarkedMillis() {
        // Plain subtraction of the two stamps. Start 1000 and end 1250 give 250. Start 1000 with
        // no markEnd yet, so the end is still 0, gives -1000.
        return markEndMillis - markStartMillis;
    }

    public static VolumeState getAppVolumeState() {
        return VOLUME;
    }

    public static JsonEncoder getJsonEncoder() {
        return ENCODER;
    }

    /**
     * clock and getClock return the same field.
     */
    public static Clock clock() {
        return clock;
    }

    public static Clock getClock() {
        return clock;
    }

    /** Replaces the clock (tests). */
    public static void setClock(Clock newClock) {
        // Takes effect from the next mark; a start already stamped with the old clock is not
        // converted.
        clock = newClock;
    }

    /** The SDK state: its fingerprint storage. */
    public static final class SdkState {
        /**
         * Created once per SdkState, and STATE is the only SdkState made here, so all callers
         * share one store.
         */
        private final Storage storage = new Storage();

        public Storage getStorage() {
            return storage;
        }
    }

    /** Fingerprint values kept between requests. */
    public static final class Storage {
        private Fingerprint current;
        private boolean fingerprintDisabled;
        private boolean hashDisabled;
        private String fingerprint;
        private String hash;

        public synchronized Fingerprint getCurrent() {
            return current;
        }

        public synchronized void setCurrent(Fingerprint current) {
            this.current = current;
        }

        public synchronized boolean isFingerprintDisabled() {
            return fingerprintDisabled;
        }

        public synchronized boolean isHashDisabled() {
            return hashDisabled;
        }

        /**
         * Both flags change under one lock, so a caller never catches one flag updated without the
         * other in the middle of this call.
         */
        public synchronized void setDisabled(boolean fingerprintDisabled, boolean hashDisabled) {
            this.fingerprintDisabled = fingerprintDisabled;
            this.hashDisabled = hashDisabled;
        }

        public synchronized void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        /** The last stored fingerprint, used when no fresh reading exists. */
        public synchronized String getFallbackFingerprint() {
            // Returns what setFingerprint stored last, or null if it was never called.
            return fingerprint;
        }

        public synchronized void setHash(String hash) {
            this.hash = hash;
        }

        public synchronized String getHash() {
            return hash;
        }
    }

    /** The volume the app set for its ads, and whether it muted them. */
    public static final class VolumeState {
        /**
         * Starts at full volume 1 and unmuted until set is called.
         */
        private float volume = 1f;
        private boolean muted;

        public synchronized float getVolume() {
            return volume;
        }

        public synchronized boolean isMuted() {
            return muted;
        }

        /**
         * Volume and mute change together under one lock.
         */
        public synchronized void set(float volume, boolean muted) {
            this.volume = volume;
            this.muted = muted;
        }
    }

    /** Turns property maps into JSON. */
    public static final class JsonEncoder {
        /**
         * Nested maps are encoded recursively into nested JSONObjects. Other values go through
         * JSONObject.wrap, which returns null for types it cannot wrap. put with a null value
         * removes the key, so those entries are dropped.
         */
        public JSONObject encode(Map<String, ?> properties) throws JSONException {
            JSONObject out = new JSONObject();
            for (Map.Entry<String, ?> e : properties.entrySet()) {
                Object v = e.getValue();
                out.put(e.getKey(), v instanceof Map ? encode((Map<String, ?>) v) : JSONObject.wrap(v));
            }
            return out;
        }
    }
}
