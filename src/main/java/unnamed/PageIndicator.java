/*
 * Adds nothing to CirclePageIndicatorHelper; the two constructors let the view be made in code or
 * inflated from layout XML with attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.jfeinstein.jazzyviewpager.CirclePageIndicatorHelper;

/**
 * The dots under the home screen's promotion pager: the app's page indicator, the circle indicator
 * it bundles, following the pager given to setViewPager.
 */
public class PageIndicator extends CirclePageIndicatorHelper {

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
