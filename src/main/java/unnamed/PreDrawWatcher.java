/*
 * Tracks a view's bounds by recomputing them before each draw and passing them to a callback
 * whenever ViewBounds.update returns true. attach registers the pre-draw listener and refreshes at
 * once if the view is already laid out. reset unregisters the listener and clears all state, so
 * the watcher can be reused for another view. While suspended, no bounds are delivered, and
 * lifting the suspension triggers an immediate refresh.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the view's bounds right before the view is drawn.
 */
public class PreDrawWatcher implements ViewTreeObserver.OnPreDrawListener {

    public final ViewBounds bounds = ViewBounds.create();

    public View view;
    public Callback callback;
    public boolean suspended;

    interface Callback {
        void onBoundsReady(ViewBounds bounds);
    }

    public void reset() {
        if (view != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        bounds.viewRect.setEmpty();
        bounds.visibleRect.setEmpty();
        bounds.imageRect.setEmpty();
        view = null;
        callback = null;
        suspended = false;
    }

    public void attach(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
        view.getViewTreeObserver().addOnPreDrawListener(this);

        // Without this, a view that is already laid out would get no bounds until its next draw.
        if (isViewLaidOut()) {
            refresh();
        }
    }

    public void setSuspended(boolean suspended) {
        if (this.suspended == suspended) {
            return;
        }
        this.suspended = suspended;
        refresh();
    }

    public final boolean isViewLaidOut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return view.isLaidOut();
        }
        // Before KitKat, isLaidOut is not available, so a positive width and height count as laid
        // out.
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    public final void refresh() {
        if (view != null && callback != null && !suspended) {
            if (ViewBounds.update(bounds, view)) {
                callback.onBoundsReady(bounds);
            }
        }
    }

    @Override
    public boolean onPreDraw() {
        refresh();

        // Returning true lets the draw go ahead.
        return true;
    }
}
