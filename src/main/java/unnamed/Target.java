/*
 * Base for load targets that only stores the ImageRequest bound to it, leaving sizing and result
 * delivery to subclasses. The placeholder, failure and lifecycle hooks do nothing by default, so
 * subclasses override only what they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Receives a load: first its size is asked, then it gets a placeholder and the result or an error. */
public abstract class Target<Z> implements LifecycleTarget<Z> {
    /** As a size: the picture's own size. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /**
     * One request at a time; setRequest replaces any earlier one.
     */
    public ImageRequest request;

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    @Override
    public void setRequest(ImageRequest request) {
        this.request = request;
    }

    public abstract void getSize(SizeCallback callback);

    public abstract void removeCallback(SizeCallback callback);

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onResourceReady(Z resource);

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
