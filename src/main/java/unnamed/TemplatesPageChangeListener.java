/*
 * Writes the selected page index into the activity's currentPage and then selects the tab at that
 * same index, so pages and tabs must line up one to one.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.TemplatesActivity;

/** Keeps the templates tabs in step with the swiped page and remembers the page. */
public class TemplatesPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TemplatesActivity activity;

    public TemplatesPageChangeListener(TemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        activity.tabHost.setSelectedNavigationItem(position);
    }
}
