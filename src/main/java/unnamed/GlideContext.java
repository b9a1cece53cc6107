/*
 * Context wrapper that bundles the image-loading pieces (pools, registry, target factory, request
 * tracker, listeners and options) for requests to read. Its one lookup, getTranscoder, resolves a
 * per-class entry by exact class, then by supertype, then a shared default. The other getters
 * return the constructor values as given.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

public class GlideContext extends ContextWrapper {

    /**
     * Shared fallback returned for classes with no matching entry; being static, one instance
     * serves every context of this class.
     */
    public static final RequestBuilderBase<?, ?> defaultTranscoder = new DefaultTransitionOptions<>();

    public final RequestTracker requestTracker;
    public final Registry registry;
    public final ViewHolderFactory  options;

    public final TargetFactory targetFactory;
    public final ArrayPool engine;
    public final List<ResourceListener<Object>> requestListeners;
    public final Map<Class<?>, RequestBuilderBase<?, ?>> transcoderRegistry;
    public final boolean isLoggingEnabled;
    public final int logLevel;

    public GlideContext(
            Context context,
            ArrayPool arrayPool2,
            Registry registry,
            TargetFactory targetFactory,
            RequestTracker requestTracker,
            Map<Class<?>, RequestBuilderBase<?, ?>> transcoderRegistry,
            List<ResourceListener<Object>> requestListeners,
            ViewHolderFactory options,
            boolean isLoggingEnabled,
            int logLevel) {

        // Wraps the application context rather than the one passed in, so this object does not
        // keep an activity alive.
        super(context.getApplicationContext());

        this.engine = arrayPool2;
        this.registry = registry;
        this.targetFactory = targetFactory;
        this.requestTracker = requestTracker;
        this.requestListeners = requestListeners;
        this.transcoderRegistry = transcoderRegistry;
        this.options = options;
        this.isLoggingEnabled = isLoggingEnabled;
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public ArrayPool getEngine() {
        return this.engine;
    }

    public RequestTracker getRequestTracker() {
        return this.requestTracker;
    }

    public <X> ResultTarget<ImageView, X> buildImageViewTarget(ImageView imageView, Class<X> resourceClass) {
        return this.targetFactory.buildTarget(imageView, resourceClass);
    }

    public Registry getRegistry() {
        return this.registry;
    }

    public <T> RequestBuilderBase<?, T> getTranscoder(Class<T> cls) {

        // An exact class match wins: asking for String when a String key exists returns that
        // entry.
        RequestBuilderBase<?, T>  result =
                (RequestBuilderBase<?, T>) this.transcoderRegistry.get(cls);

        if (result == null) {
            // Without an exact match, every key that is a supertype or interface of cls matches,
            // so an Object key matches String. If several keys match, the last one met in map
            // iteration wins.
            for (Map.Entry<Class<?>, RequestBuilderBase<?, ?>> entry : this.transcoderRegistry.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(cls)) {
                    result = (RequestBuilderBase<?, T>) entry.getValue();
                }
            }
        }

        // Falls back to the shared default, so the result is never null.
        if (result == null)
            result = (RequestBuilderBase<?, T>) defaultTranscoder;

        return result;
    }

    public List<ResourceListener<Object>> getRequestListeners() {
        return this.requestListeners;
    }

    public ViewHolderFactory getOptions() {
        return this.options;
    }

    public boolean isLoggingEnabled() {
        return this.isLoggingEnabled;
    }
}
