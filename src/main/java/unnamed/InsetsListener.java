/*
 * A single callback: given a view and insets, it returns the insets that remain.
 */
package unnamed;

import android.view.View;

/** Applies window insets to a view and returns what is left for others. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets);
}
