/*
 * Both methods unwrap the wrapper's insets field, call the matching View method and wrap its
 * result in a new WindowInsetsWrapper, leaving the input wrapper unchanged here.
 */
package unnamed;

import android.view.View;

/** Hands window insets to a view: to the view itself only, or down its hierarchy. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** The view applies the insets to itself (padding, fitsSystemWindows) and returns what is left. */
    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.insets));
    }

    /** The view and its children get the insets; returns what is left. */
    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.dispatchApplyWindowInsets(insets.insets));
    }
}
