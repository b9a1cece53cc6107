/*
 * Once the ad shown after the gallery's remove-all action completes, clears the gallery's
 * selection, hides the remove-all bar and shows the delete button and the selected count again.
 */
package unnamed;

import android.view.View;

/** After the ad of the gallery's "remove all": empties the picked strip and shows its controls again. */
public class RemoveAllCallback implements AdManager.ActivityResultCallback {
    public final GalleryClickListener listener;

    public RemoveAllCallback(GalleryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        // The gallery is reached through the listener at completion time, so the listener must
        // still hold it then.
        GalleryFragment gallery = listener.gallery;
        gallery.clearSelection();
        gallery.removeAllBar.setVisibility(View.GONE);
        gallery.deleteAllButton.setVisibility(View.VISIBLE);
        gallery.selectedCountText.setVisibility(View.VISIBLE);
    }
}
