/*
 * Immutable value object carrying five ad settings. Nothing here enforces that customTimeout is
 * set only together with a TIME_OUT max size, so whoever builds it must keep that rule.
 */
package unnamed;

/** The ad settings read from the helper: disable reason, max size, library and plug-in name, and the custom timeout (null unless the max size reads TIME_OUT). */
public final class ConfigInfo {
    public final String disableReason;
    public final String maxSize;
    public final String libName;
    public final String pluginName;
    /**
     * A boxed Long, so null can mean there is no custom timeout.
     */
    public final Long customTimeout;

    public ConfigInfo(String disableReason, String maxSize, String libName, String pluginName, Long customTimeout) {
        this.disableReason = disableReason;
        this.maxSize = maxSize;
        this.libName = libName;
        this.pluginName = pluginName;
        this.customTimeout = customTimeout;
    }
}
