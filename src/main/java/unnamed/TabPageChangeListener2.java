package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;

public class TabPageChangeListener2 extends ViewPager.SimpleOnPageChangeListener {
    public final SelectionFrameActivity activity;

    public TabPageChangeListener2(SelectionFrameActivity selectionFrameActivity) {
        this.activity = selectionFrameActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageSelected(int i) {
        // The int received is used directly as the tab index selected in the activity's tabHost.
        this.activity.tabHost.setSelectedNavigationItem(i);
    }
}
