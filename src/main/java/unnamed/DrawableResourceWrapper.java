/*
 * Adapts a Drawable to the Resource interface so that it can be handed out and sized; wrap is the
 * only way to create one, and it maps null to null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable not owned by the loader: recycling leaves it alone, and get() gives a fresh copy
 * from its constant state when it has one, so callers do not share state.
 */
public final class DrawableResourceWrapper implements Resource<Drawable> {
    public final Drawable drawable;

    private DrawableResourceWrapper(Drawable drawable) {
        // The check backs get, getResourceClass and size, which all dereference drawable.
        this.drawable = Checks.checkNotNull(drawable);
    }

    /** Null for a null drawable. */
    public static Resource<Drawable> wrap(Drawable drawable) {
        return drawable == null ? null : new DrawableResourceWrapper(drawable);
    }

    @Override
    public Drawable get() {
        Drawable.ConstantState state = drawable.getConstantState();
        // Without constant state the same instance is returned, so callers then share its bounds
        // and alpha.
        return state == null ? drawable : state.newDrawable();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    /** Roughly the bytes of an ARGB picture of its intrinsic size. */
    @Override
    public int size() {
        // Example: 100 × 50 gives 20,000 bytes; the max keeps a zero or negative product, such as
        // from width -1 and height 50, at 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
