/*
 * Gives a loader the view's size. A view that is already laid out answers at once. Otherwise
 * callers queue until a pre-draw pass sees a positive width and height, and then all queued
 * callbacks are told together. Only a caller that finds the queue empty registers a pre-draw
 * listener; later callers join the list that listener drains.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A target that is a view: its size is the view's laid-out size (waiting for layout when it has
 * none yet), and it shows the placeholder, the result or the error drawable.
 */
public abstract class ResultTarget<T extends View, Z> extends Target<Z> {
    public final T view;
    /**
     * Callbacks waiting for layout; when this list is empty, the next getSize that must wait
     * registers a new pre-draw listener.
     */
    public final List<SizeCallback> pendingSizeCallbacks = new ArrayList<>();

    public ResultTarget(T view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        this.view = view;
    }

    public T getView() {
        return view;
    }

    @Override
    public void getSize(SizeCallback callback) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Both sides must be positive, so a view measuring 0 by 100 still waits for layout.
        if (width > 0 && height > 0) {
            callback.onSizeReady(width, height);
            return;
        }
        if (pendingSizeCallbacks.isEmpty()) {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (view.getWidth() > 0 && view.getHeight() > 0) {
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Copies and clears the list before telling anyone, so a removeCallback
                        // made from inside a callback cannot disturb this loop.
                        List<SizeCallback> ready = new ArrayList<>(pendingSizeCallbacks);
                        pendingSizeCallbacks.clear();
                        for (SizeCallback cb : ready) {
                            cb.onSizeReady(view.getWidth(), view.getHeight());
                        }
                    }
                    // Always true, so the draw goes ahead whether or not the size is ready yet.
                    return true;
                }
            });
        }
        pendingSizeCallbacks.add(callback);
    }

    @Override
    public void removeCallback(SizeCallback callback) {
        // Only drops the callback from the queue; the pre-draw listener stays registered until the
        // view has a size.
        pendingSizeCallbacks.remove(callback);
    }

    @Override
    public String toString() {
        return "Target for: " + view;
    }
}
