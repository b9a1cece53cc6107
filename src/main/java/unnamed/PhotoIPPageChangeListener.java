/*
 * Listens to a ViewPager and, through SimpleOnPageChangeListener, reacts only to page selection by
 * passing the new index to the activity's tabHost.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.DownloadPhotoIPOnlineActivity;

/** Keeps the style download screen's tab row on the page the pager shows. */
public class PhotoIPPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DownloadPhotoIPOnlineActivity activity;

    public PhotoIPPageChangeListener(DownloadPhotoIPOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Page and tab indices must line up; selecting page 2 selects tab 2.
        activity.tabHost.setSelectedNavigationItem(position);
    }
}
