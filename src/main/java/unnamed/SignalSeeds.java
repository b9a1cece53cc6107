/*
 * Read-only view of the version string and its salt that identify a signal configuration.
 */
package unnamed;

/** The version and salt of a signal configuration. */
public interface SignalSeeds {
    String getVersion();

    String getVersionSalt();
}
