/*
 * Receives a target's size; SingleImageRequest implements it and starts loading from onSizeReady.
 */
package unnamed;

/** Told the size a target wants once it is known. */
public interface SizeCallback {
    void onSizeReady(int width, int height);
}
