/*
 * Page-change listener that moves the collection screen's tab selection to whichever page the user
 * swipes to.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCollectionActivity;

/** Keeps the collection tabs in step with the swiped page. */
public class CollectionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SelectionPhotoCollectionActivity activity;

    public CollectionPageChangeListener(SelectionPhotoCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Page index is used directly as tab index, so pages and tabs must stay in the same order
        // and count.
        activity.tabHost.setSelectedNavigationItem(position);
    }
}
