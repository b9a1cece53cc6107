/*
 * Four no-argument callbacks; an implementer must handle each one, since none has a default.
 */
package unnamed;

/** Told of an ad's impression and of its video resuming, pausing and ending. */
public interface BrushSet {
    void onAdImpression();

    void onVideoResume();

    void onVideoPause();

    void onVideoEnd();
}
