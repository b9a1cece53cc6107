/*
 * Holds one ConfigFlag that reads false through FlagStore until a value is set for its key.
 */
package unnamed;

/** Flags of the ad response handling. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Whether the status codes of ad responses (and of failed requests) are recorded. */
    public static final ConfigFlag<Boolean> resultCodeReporting =
            new ConfigFlag<>("gads:result_code_reporting:enabled", false);
}
