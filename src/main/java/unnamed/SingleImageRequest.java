/*
 * Adapts the tree-style request API (begin, clear, isRunning, listeners, coordinator) onto an
 * ImageRequest that the engine's loader runs. status moves from PENDING to RUNNING in begin, then
 * to COMPLETE or FAILED in the tasks that the callbacks post to callbackExecutor, or to CLEARED in
 * clear. Each of those tasks first checks for RUNNING, so a result that arrives after clear or
 * after an earlier result is dropped. Override dimensions start the load right away; otherwise the
 * target reports its size through onSizeReady.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One leaf request of a request tree: waits for its target's size, then loads the model through
 * the engine's ImageLoader and hands the result (as the transcode class) to the listeners and the
 * target, if its coordinator lets it.
 */
public final class SingleImageRequest<R> extends ImageRequest implements ImageLoaderTarget, SizeCallback {
    public static final int PENDING = 0;
    public static final int RUNNING = 1;
    public static final int COMPLETE = 2;
    public static final int FAILED = 3;
    public static final int CLEARED = 4;

    public final Context context;
    public final Object model;
    public final Class<R> transcodeClass;
    public final BaseOptions<?> options;
    public final int overrideWidth;
    public final int overrideHeight;
    public final LifecycleTarget<R> target;
    public final ResourceListener<R> targetListener;
    public final List<ResourceListener<R>> requestListeners;
    public final RequestCoordinator coordinator;
    public final int fadeMillis;
    public final Executor callbackExecutor;
    /**
     * A plain field written by begin, clear and the callbackExecutor tasks, without
     * synchronization.
     */
    public int status = PENDING;

    public SingleImageRequest(Context context, Object model, Class<R> transcodeClass, BaseOptions<?> options,
            int overrideWidth, int overrideHeight, LifecycleTarget<R> target, ResourceListener<R> targetListener,
            List<ResourceListener<R>> requestListeners, RequestCoordinator coordinator, ViewHolderFactory engine,
            int fadeMillis, Executor callbackExecutor) {
        // The superclass gets the engine's loader and the model's Uri. An Integer model also
        // passes its int value; any other model passes 0.
        super(engine.loader, toUri(model), model instanceof Integer ? (Integer) model : 0);
        this.context = context;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        this.target = target;
        this.targetListener = targetListener;
        this.requestListeners = requestListeners;
        this.coordinator = coordinator;
        this.fadeMillis = fadeMillis;
        this.callbackExecutor = callbackExecutor;
        // Options that forbid memory caching turn off both reading from and writing to memory;
        // onlyRetrieveFromCache forces the offline network policy.
        if (!options.isMemoryCacheable()) {
            memoryPolicy(CachePolicy.NO_CACHE, CachePolicy.NO_STORE);
        }
        if (options.onlyRetrieveFromCache) {
            networkPolicy(NetworkPolicy.OFFLINE);
        }
    }

    /**
     * Ignores glideContext and priority and simply calls the constructor.
     */
    public static <R> SingleImageRequest<R> obtain(Context context, GlideContext glideContext, Object model,
            Class<R> transcodeClass, BaseOptions<?> options, int overrideWidth, int overrideHeight,
            Request.Priority priority, LifecycleTarget<R> target, ResourceListener<R> targetListener,
            List<ResourceListener<R>> requestListeners, RequestCoordinator coordinator, ViewHolderFactory engine,
            int fadeMillis, Executor callbackExecutor) {
        return new SingleImageRequest<>(context, model, transcodeClass, options, overrideWidth, overrideHeight,
                target, targetListener, requestListeners, coordinator, engine, fadeMillis, callbackExecutor);
    }

    /**
     * A Uri passes through, a File becomes a file Uri and a String is parsed by UriLoader. Any
     * other model, such as an Integer, yields null.
     */
    public static Uri toUri(Object model) {
        return model instanceof Uri ? (Uri) model
                : model instanceof File ? Uri.fromFile((File) model)
                : model instanceof String ? UriLoader.parseUri((String) model) : null;
    }

    @Override
    public void begin() {
        // Calling begin again while running is ignored, so the load is never enqueued twice. A
        // request that completed, failed or was cleared can begin again.
        if (status == RUNNING) {
            return;
        }
        status = RUNNING;
        target.onLoadStarted(placeholderDrawable());
        // Valid overrides are used directly; otherwise the target is asked and calls onSizeReady
        // later.
        if (ListUtils.isValidDimensions(overrideWidth, overrideHeight)) {
            onSizeReady(overrideWidth, overrideHeight);
        } else {
            target.getSize(this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        // A size that arrives after clear or after a result is ignored.
        if (status != RUNNING) {
            return;
        }
        // For example, 200×100 with a sizeMultiplier of 0.5 gives resize(100, 50), and a side that
        // rounds to 0 is raised to 1. A non-positive size skips both the resize and the transform
        // flags.
        if (width > 0 && height > 0) {
            resize(Math.max(1, Math.round(width * options.sizeMultiplier)), Math.max(1, Math.round(height * options.sizeMultiplier)));
            // CENTER_CROP sets centerCrop; any other transform except NO_TRANSFORM becomes
            // centerInside.
            if (options.transform == BaseOptions.CENTER_CROP) {
                centerCrop = true;
            } else if (options.transform != BaseOptions.NO_TRANSFORM) {
                centerInside = true;
            }
        }
        // This object fills all three arguments; it implements the ImageLoaderTarget callbacks
        // below.
        loader.enqueue(this, this, this);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source source) {
        // Everything below runs on callbackExecutor, and the RUNNING check there drops results for
        // a request cleared in the meantime.
        callbackExecutor.execute(() -> {
            if (status != RUNNING) {
                return;
            }
            status = COMPLETE;
            // The Bitmap is handed over as is when the transcode class can hold a Bitmap (for
            // example Bitmap or Object); otherwise it is wrapped in a BitmapDrawable.
            R result = (R) (transcodeClass.isAssignableFrom(Bitmap.class) ? bitmap
                    : new BitmapDrawable(context.getResources(), bitmap));
            DataOrigin origin = source == ImageLoader.Source.NETWORK ? DataOrigin.REMOTE
                    : source == ImageLoader.Source.MEMORY ? DataOrigin.MEMORY_CACHE : DataOrigin.LOCAL;
            // Every listener is called even after one returns true. Any true blocks the target
            // update but not the coordinator notice.
            boolean handled = false;
            if (requestListeners != null) {
                for (ResourceListener<R> l : requestListeners) {
                    handled |= l.onResourceReady(result, model, target, origin, true);
                }
            }
            if (targetListener != null) {
                handled |= targetListener.onResourceReady(result, model, target, origin, true);
            }
            if (!handled && (coordinator == null || coordinator.canSetImage(this))) {
                target.onResourceReady(result);
                // Fading applies only to targets with a view: the view starts fully transparent
                // and animates to opaque over fadeMillis.
                if (fadeMillis > 0 && target instanceof ResultTarget) {
                    View view = ((ResultTarget<?, ?>) target).getView();
                    view.setAlpha(0f);
                    view.animate().alpha(1f).setDuration(fadeMillis);
                }
            }
            if (coordinator != null) {
                coordinator.onRequestSuccess(this);
            }
        });
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        callbackExecutor.execute(() -> {
            if (status != RUNNING) {
                return;
            }
            status = FAILED;
            // A null exception gives a failure with an empty cause list.
            LoadFailure failure = new LoadFailure("Failed to load " + model,
                    e == null ? Collections.<Throwable>emptyList() : Collections.<Throwable>singletonList(e));
            boolean handled = false;
            if (requestListeners != null) {
                for (ResourceListener<R> l : requestListeners) {
                    handled |= l.onLoadFailed(failure, model, target, true);
                }
            }
            if (targetListener != null) {
                handled |= targetListener.onLoadFailed(failure, model, target, true);
            }
            if (!handled && (coordinator == null || coordinator.canSetImage(this))) {
                target.onLoadFailed(errorDrawable);
            }
            if (coordinator != null) {
                coordinator.onRequestFailed(this);
            }
        });
    }

    @Override
    public boolean isRunning() {
        return status == RUNNING;
    }

    @Override
    public boolean isComplete() {
        return status == COMPLETE;
    }

    @Override
    public void clear() {
        // Only a running load is cancelled in the loader, but status becomes CLEARED in every
        // case, so pending callback tasks drop their results.
        if (status == RUNNING) {
            loader.cancel(this);
        }
        status = CLEARED;
    }

    @Override
    public boolean isEquivalentTo(ImageRequest other) {
        // Compares the transcode class by identity, then the key, the transform and both
        // overrides; other options, the listeners and the target are not compared.
        return other instanceof SingleImageRequest && transcodeClass == ((SingleImageRequest<?>) other).transcodeClass
                && key().equals(other.key()) && options.transform == ((SingleImageRequest<?>) other).options.transform
                && overrideWidth == ((SingleImageRequest<?>) other).overrideWidth
                && overrideHeight == ((SingleImageRequest<?>) other).overrideHeight;
    }
}
