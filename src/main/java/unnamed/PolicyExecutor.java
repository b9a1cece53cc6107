/*
 * Namespaces the thread settings; Config pairs the strict-mode switch with the error strategy and
 * is immutable once built.
 */
package unnamed;

/** The policies the ad executor threads run with. */
public final class PolicyExecutor {
    /**
     * Private, so the class is never instantiated; only Config is used.
     */
    private PolicyExecutor() {
    }

    /** Whether network use on the thread is an error, and what a failure that reaches its top does. */
    public static final class Config {
        public final boolean strictModeEnabled;
        public final ThreadConfigHolder.ErrorStrategy errorHandler;

        public Config(boolean strictModeEnabled, ThreadConfigHolder.ErrorStrategy errorHandler) {
            this.strictModeEnabled = strictModeEnabled;
            this.errorHandler = errorHandler;
        }
    }
}
