/*
 * Gives loaders access to the SDK state source. It is a single shared instance that lives for the
 * process, with a flag that records setup.
 */
package unnamed;

/** Finds the SDK services the loaders use: the state source. */
public final class ServiceLocator {
    private static final StateSource STATE_SOURCE = new StateSource();
    /**
     * Volatile, so isInitialized sees the flag without holding the lock.
     */
    private static volatile boolean initialized;

    private ServiceLocator() {
    }

    /** Sets the services up, once. */
    public static synchronized void ensureInitialized() {
        // Only sets the flag, so repeated calls change nothing.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static StateSource getStateSource() {
        return STATE_SOURCE;
    }

    /** Two values kept for the default state (null until set). */
    public static final class StateSource {
        private volatile Object primaryValue;
        private volatile Object secondaryValue;

        public Object getPrimaryValue() {
            return primaryValue;
        }

        public Object getSecondaryValue() {
            return secondaryValue;
        }

        /**
         * The two values are written one after the other, not as a single step.
         */
        public void set(Object primaryValue, Object secondaryValue) {
            this.primaryValue = primaryValue;
            this.secondaryValue = secondaryValue;
        }
    }
}
