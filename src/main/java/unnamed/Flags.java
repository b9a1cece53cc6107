/*
 * Static ConfigFlags for the signal collectors, each read through FlagStore with its default until
 * a value is set, plus an instance that carries the collected flag data.
 */
package unnamed;

import java.util.Set;

/**
 * Flags of the signal collectors, and the flag data collected for a request ({@link #data}, null
 * when collection was off).
 */
public final class Flags {
    public static final ConfigFlag<Boolean> ARCORE_CHECK_ENABLED = new ConfigFlag<>("gads:arcore:enabled", false);
    /** Comma-separated names of the flags whose values are sent with a request. */
    public static final ConfigFlag<String> LOGGED_FLAG_NAMES = new ConfigFlag<>("gads:logged_flags", "");
    /**
     * Reads 21 until another value is set.
     */
    public static final ConfigFlag<Integer> MIN_SDK_FOR_FLAGS = new ConfigFlag<>("gads:logged_flags:min_sdk", 21);
    public static final ConfigFlag<Boolean> RENDERER_TIMING_ENABLED = new ConfigFlag<>("gads:renderer_timing:enabled", false);
    public static final ConfigFlag<Boolean> skipAdInit = new ConfigFlag<>("gads:ad_init:skip_cacheable", false);
    public static final ConfigFlag<Boolean> sessionReporting = new ConfigFlag<>("gads:session_reporting:enabled", false);
    /** The package that must be among the requested ones for flag data to be collected. */
    public static final ConfigFlag<String> COLLECTED_PACKAGE = new ConfigFlag<>("gads:flags_collection:package", "flags");

    public final Object data;

    public Flags(Object data) {
        this.data = data;
    }

    /** Whether the requested package names ask for flag data. */
    public static boolean matches(Set<String> packages) {
        // Reads the current COLLECTED_PACKAGE value on every call. With the default, the set
        // {"flags","x"} matches, and a null set gives false.
        return packages != null && packages.contains(FlagStore.getInstance().get(COLLECTED_PACKAGE));
    }
}
