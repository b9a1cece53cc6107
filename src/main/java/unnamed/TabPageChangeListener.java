package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.SelectionStickerActivity;

public class TabPageChangeListener extends ViewPager.h
{
    public final SelectionStickerActivity activity;

    public TabPageChangeListener(SelectionStickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void b(int position)
    {
        // Keeps the selected tab in step with the swiped page.
        this.activity.tabHost.setSelectedNavigationItem(position);
    }
}
