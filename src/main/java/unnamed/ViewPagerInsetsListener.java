/*
 * Applies insets to the pager, then dispatches the same insets to each child and keeps, per side,
 * the smallest inset any child left. The pager returns those minima so its parent sees only what
 * no child consumed. insetsRect is reused on every call, so it holds only the last result.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Applies insets to the pager and its children and reports the smallest
 * inset of each side.
 */
public class ViewPagerInsetsListener implements InsetsListener {
    public final ViewPager pager;
    public final Rect insetsRect;

    public ViewPagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insetsRect = new Rect();
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets) {
        // Consumed insets are returned at once, and children receive nothing.
        WindowInsetsWrapper suggestion = ViewInsetsHelper.applyInsets(v, insets);
        if (suggestion.isConsumed()) {
            return suggestion;
        }
        // Starts from the pager's own insets, so a pager without children returns them unchanged.
        insetsRect.left = suggestion.getLeftInset();
        insetsRect.top = suggestion.getTopInset();
        insetsRect.right = suggestion.getRightInset();
        insetsRect.bottom = suggestion.getBottomInset();
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            // Each child gets the original insets, not the shrinking minima.
            WindowInsetsWrapper updated = ViewInsetsHelper.dispatchInsets(pager.getChildAt(i), suggestion);
            insetsRect.left = Math.min(updated.getLeftInset(), insetsRect.left);
            insetsRect.top = Math.min(updated.getTopInset(), insetsRect.top);
            insetsRect.right = Math.min(updated.getRightInset(), insetsRect.right);
            insetsRect.bottom = Math.min(updated.getBottomInset(), insetsRect.bottom);
        }
        // Example: top 48 with children leaving 0 and 48 gives 0, so any inset used by at least
        // one child is reported as consumed.
        return suggestion.replaceInsets(insetsRect.left, insetsRect.top, insetsRect.right, insetsRect.bottom);
    }
}
