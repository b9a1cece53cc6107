// Stand-in for androidx.viewpager.widget.PagerTabStrip (library androidx.viewpager:viewpager): a
// PagerTitleStrip whose previous and next titles are tappable and move the pager one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PagerTabStrip extends PagerTitleStrip {

    public PagerTabStrip(Context context) {
        this(context, null);
    }

    /**
     * Unlike the real strip, no tab indicator or divider is drawn.
     */
    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPrevText.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() - 1));
        mNextText.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + 1));
    }
}
