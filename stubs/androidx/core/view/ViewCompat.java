// Stand-in for androidx.core.view.ViewCompat (library androidx.core:core): the members the code uses.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    /** Bits of a measured size/state that hold the state flags (same as View.MEASURED_STATE_MASK). */
    public static final int MEASURED_STATE_MASK = View.MEASURED_STATE_MASK;

    /** Asks for the window insets to be applied again to this view. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
