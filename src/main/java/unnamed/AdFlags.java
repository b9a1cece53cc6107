/*
 * Declares the keys and defaults for consent reading and response timeouts: consent reading off,
 * timeouts on at 60 seconds.
 */
package unnamed;

/** Flags of the ad request code. */
public final class AdFlags {
    private AdFlags() {
    }

    public static final AdFlag<Boolean> READ_FC_CONSENT = new AdFlag<>("gads:fc_consent:read", false);
    public static final AdFlag<Boolean> RESPONSE_TIMEOUT_ENABLED = new AdFlag<>("gads:response_timeout:enabled", true);
    public static final AdFlag<Integer> RESPONSE_TIMEOUT_SECONDS = new AdFlag<>("gads:response_timeout:seconds", 60);

    /**
     * Returns the same shared store that AdConfig's accessors return.
     */
    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }
}
