// Stand-in for androidx.viewpager.widget.PagerTitleStrip (library androidx.viewpager:viewpager): a decor
// view inside a ViewPager showing the titles (PagerAdapter.getPageTitle) of the previous, current and
// next pages, updated as the pager changes page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerTitleStrip extends LinearLayout {
    /** The pager this strip sits in, set when the strip is attached. */
    public ViewPager mPager;
    final TextView mPrevText;
    final TextView mCurrText;
    final TextView mNextText;
    /**
     * Titles change only when a page is selected; the real strip also slides them with the scroll
     * offset and re-reads them when the adapter or its data set changes.
     */
    private final ViewPager.SimpleOnPageChangeListener mListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateText();
        }
    };

    public PagerTitleStrip(Context context) {
        this(context, null);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPrevText = addText(context, Gravity.START);
        mCurrText = addText(context, Gravity.CENTER_HORIZONTAL);
        mNextText = addText(context, Gravity.END);
    }

    private TextView addText(Context context, int gravity) {
        TextView text = new TextView(context);
        text.setGravity(gravity);
        text.setSingleLine();
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return text;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (!(parent instanceof ViewPager)) {
            throw new IllegalStateException("PagerTitleStrip must be a direct child of a ViewPager.");
        }
        mPager = (ViewPager) parent;
        mPager.addOnPageChangeListener(mListener);
        updateText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mListener);
            mPager = null;
        }
    }

    void updateText() {
        PagerAdapter adapter = mPager != null ? mPager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        int current = mPager != null ? mPager.getCurrentItem() : 0;
        mPrevText.setText(current >= 1 && count > 0 ? adapter.getPageTitle(current - 1) : null);
        mCurrText.setText(count > 0 ? adapter.getPageTitle(current) : null);
        mNextText.setText(current + 1 < count ? adapter.getPageTitle(current + 1) : null);
    }
}
