/*
 * Single no-argument callback with no result to return.
 */
package unnamed;

/** Told when an ad's video stops. */
public interface ProjectStore {
    void onVideoStop();
}
