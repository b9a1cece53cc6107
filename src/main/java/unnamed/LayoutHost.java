/*
 * Keeps a context and a root view. On request, it registers a LayoutChangeListener on that view,
 * which limits the view's height once layout happens.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A screen part whose root view is kept to a height limit after its first layout. */
public class LayoutHost {
    public final Context context;
    public final View rootView;

    public LayoutHost(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    /** Watches the first layout of the root view and limits its height. */
    public void limitHeightAfterLayout() {
        // Each call registers one more listener; none is removed here.
        rootView.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }
}
