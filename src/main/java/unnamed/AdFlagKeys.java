/*
 * Holds one flag whose default is five seconds, given as 5000 milliseconds.
 */
package unnamed;

/** Flags read by the config supplier. */
public final class AdFlagKeys {
    private AdFlagKeys() {
    }

    /** The timeout, in milliseconds, used when the max-size setting reads TIME_OUT. */
    public static final AdFlag<Long> CUSTOM_TIMEOUT = new AdFlag<>("gads:custom_timeout:millis", 5000L);
}
