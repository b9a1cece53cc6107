/*
 * Reads the four system window insets and the consumed flag straight from the wrapped
 * WindowInsets, and builds new wrappers rather than changing this one.
 */
package unnamed;

import android.view.WindowInsets;

/** The system window insets of a WindowInsets, with a way to make a copy with other values. */
public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /**
     * replaceSystemWindowInsets returns a new WindowInsets and leaves this one as it was; for
     * example, replaceInsets(0, getTopInset(), 0, 0) keeps only the top inset.
     */
    public WindowInsetsWrapper replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
