/*
 * Wraps a view group with its context, an optional mirror view and the group's overlay. The
 * overlay is fetched once at construction, so extra views can be drawn above the group without
 * joining its layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/** Draws extra views over a view group, through the group's own overlay. */
public class OverlayHost {
    public final Context context;
    public final ViewGroup target;
    /** The view drawn for the target in its place, or null. */
    public final View mirror;
    public final ViewGroupOverlay overlay;

    public OverlayHost(Context context, ViewGroup target, View mirror) {
        this.context = context;
        this.target = target;
        this.mirror = mirror;
        this.overlay = target.getOverlay();
    }

    /** The overlay host of {@code view}. */
    public static OverlayHost createFrom(ViewGroup view) {
        // Uses the group's own context and passes no mirror.
        return new ViewGroupHolder(view.getContext(), view, null);
    }
}
