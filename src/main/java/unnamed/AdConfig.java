/*
 * Carries fixed request settings, all final and set in one constructor, and exposes the shared
 * flag store through two static accessors.
 */
package unnamed;

/** The device and app details an ad request is built from. */
public class AdConfig {
    public final boolean limitAdTracking;
    public final boolean debuggable;
    public final String versionInfo;
    public final boolean online;
    public final int appVersionCode;
    public final int remoteModuleVersion;
    public final int localModuleVersion;

    /**
     * Callers pass the four booleans and three ints by position, so swapping two of the same type
     * compiles without complaint.
     */
    public AdConfig(boolean limitAdTracking, boolean debuggable, String versionInfo, boolean online, int appVersionCode, int remoteModuleVersion, int localModuleVersion) {
        this.limitAdTracking = limitAdTracking;
        this.debuggable = debuggable;
        this.versionInfo = versionInfo;
        this.online = online;
        this.appVersionCode = appVersionCode;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }

    /** Where the ad request code reads its flags. */
    public static FlagStore flagStore() {
        return FlagStore.getInstance();
    }

    /** Same as {@link #flagStore()}. */
    public static FlagStore getFlagReader() {
        // Returns the same shared store as flagStore, so both names read the same flags.
        return FlagStore.getInstance();
    }
}
