/*
 * Receives the outcome of an enqueued load on the main thread: onLoadStarted with the placeholder
 * when work begins (skipped on a memory hit), then the bitmap or the error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

// Callbacks for the start, success and failure of a bitmap load
public interface ImageLoaderTarget {
    void onLoadStarted(Drawable placeholderDrawable);

    void onLoadFailed(Exception e, Drawable errorDrawable);

    /**
     * Besides the bitmap, the Source it was loaded from is passed along.
     */
    void onBitmapLoaded(Bitmap resource, ImageLoader.Source source);
}
