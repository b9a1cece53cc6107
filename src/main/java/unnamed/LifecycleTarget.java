/*
 * Contract for the receiver of an image load. The loader asks for its size through a callback,
 * then reports placeholder, failure or the finished resource. It also keeps the current request
 * here and passes on the screen's start, stop and destroy.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Where a load delivers: asked for its size, given the placeholder, the result or the error, and
 * told of its screen's lifecycle (start, stop, destroy) so a load can pause or be cleared.
 */
public interface LifecycleTarget<R> {
    void getSize(SizeCallback callback);

    /**
     * Withdraws a callback given to getSize, for when the load ends before the size is known.
     */
    void removeCallback(SizeCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource);

    /** The request now loading into this target, or null. */
    ImageRequest getRequest();

    void setRequest(ImageRequest request);

    void onStart();

    void onStop();

    void onDestroy();
}
