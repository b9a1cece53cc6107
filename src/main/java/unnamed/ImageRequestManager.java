/*
 * Links builders to the loader. It supplies the defaults that ImageRequestBuilder applies in its
 * constructor and passes requests to the loader's request tracker to run or clear.
 */
package unnamed;

import java.util.List;

/** Starts and clears the requests of the targets of one loader, with the loader's defaults. */
public class ImageRequestManager {
    public final ImageLoader loader;
    /**
     * One instance, handed to every builder created through this manager.
     */
    public final ImageRequestOptions defaultOptions = new ImageRequestOptions();

    public ImageRequestManager(ImageLoader loader) {
        this.loader = loader;
    }

    /**
     * The loader context's transcoder for the class serves as the default transition.
     */
    public <T> RequestBuilderBase<?, T> getDefaultTransitionOptions(Class<T> transcodeClass) {
        return loader.getGlideContext().getTranscoder(transcodeClass);
    }

    public List<ResourceListener<Object>> getDefaultListeners() {
        return loader.getGlideContext().getRequestListeners();
    }

    public BaseOptions<?> getDefaultOptions() {
        return defaultOptions;
    }

    /** Stops and forgets the target's request, if any. */
    public void clear(LifecycleTarget<?> target) {
        ImageRequest request = target.getRequest();
        if (request != null) {
            loader.getGlideContext().getRequestTracker().clearAndRemove(request);
            // Cleared after the tracker call, so the target holds no request when intoRequest
            // attaches the next one.
            target.setRequest(null);
        }
    }

    public void track(LifecycleTarget<?> target, ImageRequest request) {
        // Only the request is used here; the target argument is not read.
        loader.getGlideContext().getRequestTracker().runRequest(request);
    }
}
