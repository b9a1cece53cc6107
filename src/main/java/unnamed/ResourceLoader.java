/*
 * Single callback fired when an ad's video has played to its end.
 */
package unnamed;

/** Told when an ad's video has played to its end. */
public interface ResourceLoader {
    void onVideoCompleted();
}
