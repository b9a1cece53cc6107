/*
 * Fixed flag constants, each pairing a string key with a typed default value.
 */
package unnamed;

/** Flags of the ad views and loaders. */
public final class ConfigFlags {
    /**
     * Only constants live here, so the private constructor keeps instances from being made.
     */
    private ConfigFlags() {
    }

    public static final ConfigFlag<Boolean> ENGINE_HOOKS_ENABLED = new ConfigFlag<>("gads:engine_hooks:enabled", false);
    /**
     * The L suffix makes the default a Long to match the flag type; 2000 ms is two seconds.
     */
    public static final ConfigFlag<Long> LOCATION_TIMEOUT_MILLIS = new ConfigFlag<>("gads:location:timeout_millis", 2000L);
    public static final ConfigFlag<Integer> OVERLAY_WIDTH = new ConfigFlag<>("gads:overlay:width", 50);
    /** How many rewarded ads may be set up; zero or less turns rewarded ads off. */
    public static final ConfigFlag<Integer> REWARD_COUNT = new ConfigFlag<>("gads:rewarded:count", 1);
    /**
     * Default of 60000 ms, one minute.
     */
    public static final ConfigFlag<Long> RUNNING_TIMEOUT = new ConfigFlag<>("gads:running:timeout_millis", 60000L);
}
