package unnamed;

import android.view.View;

/** A page transformer that can be switched off; when off, pages are left untouched. */
public abstract class BaseTransformer implements androidx.viewpager.widget.ViewPager.PageTransformer {
    /** Whether this transformer changes pages. */
    public abstract boolean isEnabled();
}
