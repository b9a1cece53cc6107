/*
 * Handles clicks on the gallery screen's controls by view id, working directly on the fragment's
 * selection state: the container of selected thumbnails, the parallel selectedIds and
 * selectedPaths lists, the per-item counts in sections, and the visible grid. Removing one
 * thumbnail keeps all of these in step and refreshes the count badge on its grid cell when that
 * cell is on screen. Remove-all and next are handed to AdManager.showAd with callbacks that
 * receive this listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

public class GalleryClickListener implements View.OnClickListener {
    public final GalleryFragment gallery;

    public GalleryClickListener(GalleryFragment gallery) {
        this.gallery = gallery;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // The id checks are separate ifs, not else-if, but a view has a single id, so at most one
        // branch acts.
        int id = v.getId();
        if (id == R.id.imageBack) {
            // Selection is cleared before the host goes back (to its tiles) so nothing selected
            // outlives the gallery.
            gallery.clearSelection();
            gallery.getActivity().onBackPressed();
        }

        if (id == R.id.imageView_delete) {
            // The delete icon sits inside the thumbnail's layout, so its parent is the entry to
            // remove. Its index among the container's children is also its index in selectedIds
            // and selectedPaths, so those lists must stay aligned with the children.
            View relativeLayout = (View) v.getParent();
            if (relativeLayout != null && relativeLayout.getParent() != null) {
                ViewGroup parent = (ViewGroup) relativeLayout.getParent();
                int index = parent.indexOfChild(relativeLayout);
                gallery.selectedContainer.removeView(relativeLayout);
                gallery.selectedCountText.setText("(" + gallery.selectedContainer.getChildCount() + ")");
                // Removal is by index, which relies on that alignment; an index past the end of
                // either list throws.
                long id1 = gallery.selectedIds.remove(index).longValue();
                gallery.selectedPaths.remove(index);
                // findPosition gives the section as x and the item as y; when it returns null,
                // only the container and the two lists change.
                Point findPosition = gallery.findPosition(id1);
                if (findPosition != null) {
                    // The count records how many times this item is selected; it drops by one here
                    // and can reach zero.
                    gallery.sections.get(findPosition.x).items.get(findPosition.y).count--;
                    int count = gallery.sections.get(findPosition.x).items.get(findPosition.y).count;
                    // grid children are indexed from the first visible position
                    if (gallery.sections.get(findPosition.x).items == gallery.sectionAdapter.items && gallery.gridView.getFirstVisiblePosition() <= findPosition.y && findPosition.y <= gallery.gridView.getLastVisiblePosition() && gallery.gridView.getChildAt(findPosition.y - gallery.gridView.getFirstVisiblePosition()) != null) {
                        // Example: with first visible position 10 and y = 13, the badge is in grid
                        // child 3.
                        TextView textViewPlacesJoined = (TextView) gallery.gridView.getChildAt(findPosition.y - gallery.gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                        textViewPlacesJoined.setText("" + count);
                        // Visibility 0 is View.VISIBLE; the badge is hidden once no selection of
                        // the item remains.
                        if (count <= 0 && textViewPlacesJoined.getVisibility() == 0) {
                            textViewPlacesJoined.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        }

        // Nothing is removed here: the confirmation bar is shown and faded in, while the delete
        // button and the count are hidden. With an empty or null container, the click does
        // nothing.
        if (id == R.id.gallery_delete_all && gallery.selectedContainer != null && gallery.selectedContainer.getChildCount() != 0) {
            gallery.removeAllBar.setVisibility(View.VISIBLE);
            gallery.deleteAllButton.setVisibility(View.INVISIBLE);
            gallery.selectedCountText.setVisibility(View.INVISIBLE);
            gallery.removeAllBar.startAnimation(gallery.fadeAnimation);
        }
        if (id == R.id.gallery_remove_all) {
            // The removal is passed to RemoveAllCallback, built with this listener, through
            // AdManager.showAd.
            AdManager.getInstance().showAd(gallery.getActivity(), new RemoveAllCallback(this));
        }
        if (id == R.id.gallery_next) {
            // Moving on is likewise passed to NextStepCallback through AdManager.showAd.
            AdManager.getInstance().showAd(gallery.getActivity(), new NextStepCallback(this));
        }
    }
}
