/*
 * A rendering session, exposing the video controller when the ad has one.
 */
package unnamed;

/** A rendering session; its video controller is null when the ad has no video. */
public interface Session {
    VideoController getVideoController();
}
