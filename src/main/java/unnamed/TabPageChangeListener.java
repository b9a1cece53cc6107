/*
 * Keeps the sticker selection tabs in step with the ViewPager: when a page becomes selected, the
 * tab at the same index is selected.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.activities.SelectionStickerActivity;

public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener
{
    public final SelectionStickerActivity activity;

    public TabPageChangeListener(SelectionStickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position)
    {
        this.activity.tabHost.setSelectedNavigationItem(position);
    }
}
