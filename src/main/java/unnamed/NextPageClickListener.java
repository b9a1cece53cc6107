/*
 * Click handler that moves the tab strip's ViewPager one page forward.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public class NextPageClickListener implements View.OnClickListener {
    public final PagerTabStrip tabStrip;

    public NextPageClickListener(PagerTabStrip pagerTab) {
        tabStrip = pagerTab;
    }

    public void onClick(View v) {
        ViewPager viewPagerNewDefault = tabStrip.mPager;
        // Steps relative to the current item, for example from page 2 to page 3.
        viewPagerNewDefault.setCurrentItem(viewPagerNewDefault.getCurrentItem() + 1);
    }
}
