/*
 * Keeps the frame chooser's tab bar in step with its pager. When a page is swiped into view, the
 * tab at the same index is selected.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;

public class FrameTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SelectionFrameActivity activity;

    /**
     * Holds the activity only to reach its tabHost when a page changes.
     */
    public FrameTabPageChangeListener(SelectionFrameActivity selectionFrameActivity) {
        this.activity = selectionFrameActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageSelected(int i) {
        // The int received is used directly as the tab index selected in the activity's tabHost.
        this.activity.tabHost.setSelectedNavigationItem(i);
    }
}
