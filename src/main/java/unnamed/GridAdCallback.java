/*
 * Holds the grid click listener and, when the ad flow completes, calls onClickPhotoGrid on that
 * listener's host.
 */
package unnamed;

/** After the ad behind the photo grid tile, opens the collage screen. */
public class GridAdCallback implements AdManager.ActivityResultCallback {
    public final PhotoGridClickListener listener;

    public GridAdCallback(PhotoGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.host.onClickPhotoGrid();
    }
}
