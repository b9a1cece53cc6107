/*
 * Holds the settings of one load and hands itself to ImageLoader.enqueue or loadNow; the loader
 * and its transform read the public fields directly. key() turns every setting that changes the
 * pixels into the memory-cache key, so requests with equal keys share one cached bitmap. The
 * placeholder and error drawables are resolved from resources only when the loader asks for them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One picture to load (a Uri or a resource id) and how: target size, crop, placeholder and error
 * drawables, cache policies and transformations. Setters chain; into(...) starts the load.
 */
public class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    /**
     * Zero means no resource; ImageLoader.load(int) refuses zero, so a resource request always has
     * a nonzero id.
     */
    public final int resourceId;
    /**
     * Zero on a side leaves that side free; hasSize is true as soon as either side is set.
     */
    public int targetWidth;
    public int targetHeight;
    public boolean centerCrop;
    public boolean centerInside;
    public int placeholderResId;
    public int errorResId;
    /** {@link CachePolicy} flags. */
    public int memoryPolicy;
    /** {@link NetworkPolicy} flags. */
    public int networkPolicy;
    public List<Transformation> transformations;

    public ImageRequest(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }

    public ImageRequest placeholder(int resId) {
        // Zero is refused because placeholderDrawable reads zero as no placeholder; error()
        // refuses it for the same reason.
        if (resId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        placeholderResId = resId;
        return this;
    }

    public ImageRequest error(int resId) {
        if (resId == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        errorResId = resId;
        return this;
    }

    /** Decodes and scales to this size; a 0 side keeps the aspect ratio. */
    public ImageRequest resize(int width, int height) {
        // For example, resize(300, 0) is allowed and scales to 300 wide, keeping the ratio;
        // resize(0, 0) or a negative side throws.
        if (width < 0 || height < 0 || (width == 0 && height == 0)) {
            throw new IllegalArgumentException("Width and height must be positive, at most one 0.");
        }
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    /** Fills the target size and crops the overflow; needs resize. */
    public ImageRequest centerCrop() {
        // The two crop modes exclude each other: whichever is set first stays, and calling the
        // other one afterwards throws.
        if (centerInside) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        centerCrop = true;
        return this;
    }

    /** Fits wholly inside the target size; needs resize. */
    public ImageRequest centerInside() {
        if (centerCrop) {
            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
        }
        centerInside = true;
        return this;
    }

    public ImageRequest memoryPolicy(CachePolicy policy, CachePolicy... more) {
        // Flags are OR-ed in, so repeated calls only add policies and never remove one.
        memoryPolicy |= policy.flag;
        for (CachePolicy p : more) {
            memoryPolicy |= p.flag;
        }
        return this;
    }

    public ImageRequest networkPolicy(NetworkPolicy policy, NetworkPolicy... more) {
        networkPolicy |= policy.flag;
        for (NetworkPolicy p : more) {
            networkPolicy |= p.flag;
        }
        return this;
    }

    public ImageRequest transform(Transformation transformation) {
        if (transformation == null) {
            throw new IllegalArgumentException("Transformation must not be null.");
        }
        if (transformations == null) {
            // Created on first use, so a request without transformations keeps the field null,
            // which both key and transform check for.
            transformations = new ArrayList<>(2);
        }
        transformations.add(transformation);
        return this;
    }

    /** Loads into the view, replacing any earlier load for the same view. Main thread only. */
    public void into(ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        // The view is the target key and is also wrapped as the callback, so a later into() for
        // the same view replaces this load.
        loader.enqueue(this, view, new BitmapViewTarget(view));
    }

    /** Loads and reports to the callback, replacing any earlier load for the same callback. */
    public void into(ImageLoaderTarget callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        loader.enqueue(this, callback, callback);
    }

    /** Loads into the memory cache only, for a later into(). */
    public void fetch() {
        loader.enqueue(this, null, null);
    }

    /** Loads on the calling thread, which must not be the main thread. */
    public android.graphics.Bitmap get() throws IOException {
        // loadNow can block on disk or network, so a call on the main thread is refused.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should not happen from the main thread.");
        }
        return loader.loadNow(this);
    }

    public Drawable placeholderDrawable() {
        // The drawable is read from the loader's application context, with no theme.
        return placeholderResId == 0 ? null : loader.context.getResources().getDrawable(placeholderResId, null);
    }

    public Drawable errorDrawable() {
        return errorResId == 0 ? null : loader.context.getResources().getDrawable(errorResId, null);
    }

    /** Memory-cache key: the source plus everything that changes the resulting pixels. */
    public String key() {
        // Example: a Uri u with resize(100, 0) and centerInside gives u, resize:100x0 and
        // centerInside, each followed by a newline. ImageLoader.invalidate matches the leading Uri
        // and newline.
        StringBuilder sb = new StringBuilder(uri != null ? uri.toString() : "res:" + resourceId);
        sb.append('\n');
        if (hasSize()) {
            sb.append("resize:").append(targetWidth).append('x').append(targetHeight).append('\n');
        }
        if (centerCrop) {
            sb.append("centerCrop\n");
        } else if (centerInside) {
            sb.append("centerInside\n");
        }
        if (transformations != null) {
            for (Transformation t : transformations) {
                sb.append(t.key()).append('\n');
            }
        }
        return sb.toString();
    }

    /** Starts the load; the requests of a request tree (SingleImageRequest, coordinators) track their state. */
    public void begin() {
        // Starts a cache-only load with no target, so no callback is told when it finishes.
        fetch();
    }

    public boolean isRunning() {
        return false;
    }

    public boolean isComplete() {
        return false;
    }

    /** Stops the load and lets go of its result. */
    public void clear() {
        loader.cancel(this);
    }

    /** Gives back what the request holds for reuse. */
    public void recycle() {
    }

    /** True when other would load the same picture in the same way. */
    public boolean isEquivalentTo(ImageRequest other) {
        // Exact classes are compared as well as keys, so a subclass never matches a plain request
        // even when the keys are equal.
        return other != null && other.getClass() == getClass() && key().equals(other.key());
    }

    @Override
    public String toString() {
        return "ImageRequest{" + (uri != null ? uri : "res " + resourceId) + '}';
    }
}
