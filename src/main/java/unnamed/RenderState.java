/*
 * Single callback fired when a rendered ad is clicked.
 */
package unnamed;

/** Told when a rendered ad is clicked. */
public interface RenderState {
    void onAdClicked();
}
