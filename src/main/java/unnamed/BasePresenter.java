/*
 * Stores the sheet view, its activity delegate, the session and the renderer callbacks, none of
 * which change after construction. Subclasses use these fields, and createFontCache builds a
 * FontCache from executor-wrapped draw states.
 */
package unnamed;

import android.view.View;

import java.util.Set;

/**
 * Presents an ad's sheet view: holds the view, its activity delegate, the session and the
 * renderer's callbacks, and builds the font cache of the sheet's states.
 */
public abstract class BasePresenter {
    public final View sheetView;
    public final ActivityDelegate activityDelegate;
    public final Session session;
    public final Callbacks callbacks;

    protected BasePresenter(View sheetView, ActivityDelegate activityDelegate, Session session, Callbacks callbacks) {
        this.sheetView = sheetView;
        this.activityDelegate = activityDelegate;
        this.session = session;
        this.callbacks = callbacks;
    }

    /** The cache that tells the given sheet states of clicks, each on its own executor. */
    public FontCache createFontCache(Set<ExecutorWrapper<DrawState>> sheetStates) {
        // Each call returns a new FontCache; nothing is kept here.
        return new FontCache(sheetStates);
    }
}
