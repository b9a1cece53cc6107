/*
 * Two show-limit flags under the gads:show_limit prefix; by default the limit is on and set to
 * three.
 */
package unnamed;

/** Flags of the ad show limit. */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    /** Whether ads are switched by activation at all. */
    public static final ConfigFlag<Boolean> SHOW_ENABLED = new ConfigFlag<>("gads:show_limit:enabled", true);
    /** How many times ads may be switched in one process. */
    public static final ConfigFlag<Integer> SHOW_LIMIT = new ConfigFlag<>("gads:show_limit:count", 3);
}
