/*
 * Collects a model, options, listeners and transitions, then turns them into a tree of
 * ImageRequest objects and attaches the root to a target. Both into variants and intoImageView go
 * through intoRequest, which calls buildRequest. buildRequestRecursive wraps the result in an
 * ErrorRequestCoordinator when parentBuilder is set. buildThumbnailRequest either pairs a full
 * request with a thumbnail under a ThumbnailRequestCoordinator or returns a single leaf from
 * obtainRequest. A load method must run before any into call, and isThumbnailBuilding is shared
 * state raised only around the nested thumbnail build.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import unnamed.Request.Priority;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the request tree for one model. The tree is a main request, an optional thumbnail
 * (another builder or a size multiplier), and an optional error fallback built from parentBuilder.
 */
public class ImageRequestBuilder<TranscodeType> extends BaseOptions<ImageRequestBuilder<TranscodeType>> implements Cloneable, Loadable<ImageRequestBuilder<TranscodeType>> {

  /**
   * Low priority, cache-only options with the default disk strategy.
   */
  public static final ImageRequestOptions DEFAULT_OPTIONS = new ImageRequestOptions().diskCacheStrategy(CacheStrategy.DEFAULT).priority(Priority.LOW).cacheOnly(true);

  public final Context context;
  public final ImageLoader glide;
  public final ImageRequestManager requestManager;
  public final Class<TranscodeType> transcodeClass;

  /**
   * Taken once from the loader at construction. obtainRequest passes it, and its options, into
   * every leaf request.
   */
  public final GlideContext glideContext;

  /**
   * Starts as the manager's default for transcodeClass. buildRequest passes it to the tree root,
   * and a thumbnail builder still on its default transition uses the main transition instead of
   * this one.
   */
  public RequestBuilderBase<?, ? super TranscodeType> transitionOptions;
  /**
   * May stay null after a load call. Each leaf gets whatever value is here when obtainRequest
   * runs.
   */
  public Object model;
  /**
   * Null until the first non-null listener is added. clone gives the copy its own list.
   */
  public List<ResourceListener<TranscodeType>> requestListeners;

  /**
   * When set, buildThumbnailRequest uses it ahead of thumbnailMultiplier, and the nested build
   * runs with that builder's own options.
   */
  public ImageRequestBuilder<TranscodeType> thumbnailBuilder;
  /**
   * Error fallback builder: when non-null, buildRequestRecursive builds its tree under an
   * ErrorRequestCoordinator next to the main request.
   */
  public ImageRequestBuilder<TranscodeType> parentBuilder;
  /**
   * Builds a thumbnail from this builder's own model and options scaled by this value. It is
   * ignored while thumbnailBuilder is set.
   */
  public Float thumbnailMultiplier;

  /**
   * Set on the parent builder for exactly the span of its thumbnail's nested build.
   */
  public boolean isThumbnailBuilding;
  /**
   * Set by setModel and never cleared. It separates "load called with null" from "load never
   * called".
   */
  public boolean isModelSet;

  /**
   * When true, a parent builder using this one as a thumbnail passes its own transition down
   * instead of this builder's transitionOptions.
   */
  public boolean isDefaultTransition = true;

  @SuppressLint("CheckResult")
  public ImageRequestBuilder(ImageLoader glide, ImageRequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    this.glide = glide;
    this.requestManager = requestManager;
    this.transcodeClass = transcodeClass;
    this.context = context;
    // Manager defaults are applied at construction, so any option or listener set later is added
    // on top of them.
    this.transitionOptions = requestManager.getDefaultTransitionOptions(transcodeClass);

    this.glideContext = glide.getGlideContext();

    // Goes through addListener, so null entries among the defaults are skipped.
    addListeners(requestManager.getDefaultListeners());
    apply(requestManager.getDefaultOptions());
  }

  /**
   * Model and requestListeners are read from this builder when the leaf request is obtained, not
   * when the builder was configured.
   */
  public final ImageRequest obtainRequest(LifecycleTarget<TranscodeType> target, ResourceListener<TranscodeType> targetListener,
      BaseOptions<?> requestOptions, RequestCoordinator parentCoordinator,
      RequestBuilderBase<?, ? super TranscodeType> transitionOptions, Priority priority, int overrideWidth, int overrideHeight,
      Executor callbackExecutor) {
    // The transition is taken from the argument, not the field, so a thumbnail can carry a
    // different one. Model and listeners always come from this builder, even for a
    // thumbnailMultiplier leaf.
    return SingleImageRequest.obtain(
        context,
        glideContext,
        model,
        transcodeClass,
        requestOptions,
        overrideWidth,
        overrideHeight,
        priority,
        target,
        targetListener,
        requestListeners,
        parentCoordinator,
        glideContext.getOptions(),
        transitionOptions.getTransition(),
        callbackExecutor);
  }

  /**
   * Entry point for a whole tree. It starts with no parent coordinator and takes priority and
   * override size from requestOptions, which is either this builder or a clone made by
   * intoImageView, while the transition comes from the field.
   */
  public final ImageRequest buildRequest(LifecycleTarget<TranscodeType> target,
      ResourceListener<TranscodeType> targetListener, BaseOptions<?> requestOptions, Executor callbackExecutor) {
    return buildRequestRecursive(
        target,
        targetListener,
        /*parentCoordinator=*/ null,
        transitionOptions,
        requestOptions.getPriority(),
        requestOptions.getOverrideWidth(),
        requestOptions.getOverrideHeight(),
        requestOptions,
        callbackExecutor);
  }

  /**
   * Runs on this builder for the main tree and on parentBuilder or thumbnailBuilder for nested
   * parts, so every level can add its own error wrapper and thumbnail.
   */
  public final ImageRequest buildRequestRecursive(
      LifecycleTarget<TranscodeType> target,
      ResourceListener<TranscodeType> targetListener,
      RequestCoordinator parentCoordinator,
      RequestBuilderBase<?, ? super TranscodeType> transitionOptions,
      Priority priority,
      int overrideWidth,
      int overrideHeight,
      BaseOptions<?> requestOptions,
      Executor callbackExecutor) {
    // The error coordinator must exist before the main request is built, because the main request
    // reports to it as its parent.
    ErrorRequestCoordinator errorRequestCoordinator = null;
    if (parentBuilder != null) {
      errorRequestCoordinator = new ErrorRequestCoordinator(parentCoordinator);
      parentCoordinator = errorRequestCoordinator;
    }

    ImageRequest mainRequest = buildThumbnailRequest(
        target,
        targetListener,
        parentCoordinator,
        transitionOptions,
        priority,
        overrideWidth,
        overrideHeight,
        requestOptions,
        callbackExecutor);
    // With no error builder, the thumbnail-or-single request is itself the root.
    if (errorRequestCoordinator == null) {
      return mainRequest;
    }

    // The error builder's own override size is the default.
    int errorOverrideWidth = parentBuilder.getOverrideWidth();
    int errorOverrideHeight = parentBuilder.getOverrideHeight();
    // If the caller gave valid override dimensions and the error builder has none, the error
    // request loads at the caller's size.
    if (ListUtils.isValidDimensions(overrideWidth, overrideHeight) && !parentBuilder.isValidOverride()) {
      // E.g. the caller overrides 200x100 and the error builder has no valid override, so the
      // error request also loads at 200x100.
      errorOverrideWidth = requestOptions.getOverrideWidth();
      errorOverrideHeight = requestOptions.getOverrideHeight();
    }
    // The error builder passes itself as the options, so its own priority, transition and options
    // apply, not the caller's. Because it recurses, it may carry its own thumbnail and error
    // fallback.
    ImageRequest errorRequest =
        parentBuilder.buildRequestRecursive(
                target,
                targetListener,
                errorRequestCoordinator,
                parentBuilder.transitionOptions,
                parentBuilder.getPriority(),
                errorOverrideWidth,
                errorOverrideHeight,
                parentBuilder,
                callbackExecutor);
    // Main request first, then error request. The coordinator returned here replaces mainRequest
    // as the root.
    errorRequestCoordinator.setRequests(mainRequest, errorRequest);
    return errorRequestCoordinator;
  }

  /**
   * Produces the main part of the tree: a ThumbnailRequestCoordinator over a full request and a
   * thumbnail, or one leaf attached straight to parentCoordinator when neither thumbnail source is
   * set.
   */
  public final ImageRequest buildThumbnailRequest(
      LifecycleTarget<TranscodeType> target,
      ResourceListener<TranscodeType> targetListener,
      RequestCoordinator parentCoordinator,
      RequestBuilderBase<?, ? super TranscodeType> transitionOptions,
      Priority priority,
      int overrideWidth,
      int overrideHeight,
      BaseOptions<?> requestOptions,
      Executor callbackExecutor) {
    // A thumbnail builder wins over thumbnailMultiplier when both are set.
    if (thumbnailBuilder != null) {
      // isThumbnailBuilding is true only during the nested thumbnail build. A builder reached
      // again from its own thumbnail chain hits this check.
      if (isThumbnailBuilding) {
        throw new IllegalStateException(
            "You cannot use a request as both the main request and a thumbnail, "
                + "consider using clone() on the request(s) passed to thumbnail()");
      }

      // The thumbnail keeps its own transition only when one was set explicitly. Otherwise it
      // shares the main transition.
      RequestBuilderBase<?, ? super TranscodeType> thumbTransitionOptions =
          thumbnailBuilder.isDefaultTransition
              ? transitionOptions
              : thumbnailBuilder.transitionOptions;

      // Unless set, the thumbnail runs one level above the main request, e.g. main LOW gives
      // thumbnail NORMAL.
      Priority thumbPriority =
          thumbnailBuilder.isPrioritySet()
              ? thumbnailBuilder.getPriority()
              : nextPriority(priority);

      // The thumbnail builder's own override size is the default, as for the error request.
      int thumbOverrideWidth = thumbnailBuilder.getOverrideWidth();
      int thumbOverrideHeight = thumbnailBuilder.getOverrideHeight();
      // Same size inheritance as for the error request: caller dimensions apply when the thumbnail
      // has no valid override.
      if (ListUtils.isValidDimensions(overrideWidth, overrideHeight)
          && !thumbnailBuilder.isValidOverride()) {
        thumbOverrideWidth = requestOptions.getOverrideWidth();
        thumbOverrideHeight = requestOptions.getOverrideHeight();
      }

      // Full and thumbnail requests share one coordinator. The full request is passed first to
      // setRequests.
      ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(parentCoordinator);
      // The full request uses the caller's options, priority and size unchanged.
      ImageRequest fullRequest =
          obtainRequest(
              target,
              targetListener,
              requestOptions,
              coordinator,
              transitionOptions,
              priority,
              overrideWidth,
              overrideHeight,
              callbackExecutor);
      isThumbnailBuilding = true;
      // The thumbnail builder recurses with itself as the options, so it may have its own error
      // fallback and further thumbnails under this coordinator.
      ImageRequest thumbRequest =
          thumbnailBuilder.buildRequestRecursive(
              target,
              targetListener,
              coordinator,
              thumbTransitionOptions,
              thumbPriority,
              thumbOverrideWidth,
              thumbOverrideHeight,
              thumbnailBuilder,
              callbackExecutor);
      isThumbnailBuilding = false;
      coordinator.setRequests(fullRequest, thumbRequest);
      return coordinator;
    } else if (thumbnailMultiplier != null) {
      // Same coordinator shape as above, but both leaves come from this builder's model and
      // listeners.
      ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(parentCoordinator);
      ImageRequest fullRequest =
          obtainRequest(
              target,
              targetListener,
              requestOptions,
              coordinator,
              transitionOptions,
              priority,
              overrideWidth,
              overrideHeight,
              callbackExecutor);
      // The options are cloned so the multiplier does not change requestOptions used by the full
      // request.
      BaseOptions<?> thumbnailOptions =
          requestOptions.clone().sizeMultiplier(thumbnailMultiplier);

      // Same override size as the full request, one priority level higher, with only the
      // multiplier added. E.g. multiplier 0.25 at NORMAL gives a thumbnail leaf with
      // sizeMultiplier 0.25 at HIGH.
      ImageRequest thumbnailRequest =
          obtainRequest(
              target,
              targetListener,
              thumbnailOptions,
              coordinator,
              transitionOptions,
              nextPriority(priority),
              overrideWidth,
              overrideHeight,
              callbackExecutor);

      coordinator.setRequests(fullRequest, thumbnailRequest);
      return coordinator;
    } else {
      // No thumbnail, so a single leaf. Its parent is null at the tree root, or the error
      // coordinator when an error builder exists.
      return obtainRequest(
          target,
          targetListener,
          requestOptions,
          parentCoordinator,
          transitionOptions,
          priority,
          overrideWidth,
          overrideHeight,
          callbackExecutor);
    }
  }

  /**
   * Raises priority one level. HIGH and IMMEDIATE both give IMMEDIATE, so it never goes past
   * IMMEDIATE.
   */
  public final Priority nextPriority(Priority current) {
    switch (current) {
      case LOW:
        return Priority.NORMAL;
      case NORMAL:
        return Priority.HIGH;
      case HIGH:
      case IMMEDIATE:
        return Priority.IMMEDIATE;
      default:
        throw new IllegalArgumentException("unknown priority: " + getPriority());
    }
  }

  /**
   * Uses this builder as the options, the main thread executor for callbacks, and no target
   * listener. The same target is returned for chaining.
   */
  public <Y extends LifecycleTarget<TranscodeType>> Y into(Y target) {
    into(target, /*targetListener=*/ null, CallbackExecutors.mainThreadExecutor());
    return target;
  }

  /**
   * All into variants end here. The options argument supplies priority, size and the memory cache
   * flag checked below, while model, listeners and thumbnails still come from this builder.
   */
  public final <Y extends LifecycleTarget<TranscodeType>> Y intoRequest(Y target,
      ResourceListener<TranscodeType> targetListener, BaseOptions<?> options, Executor callbackExecutor) {
    Checks.checkNotNull(target);
    // A load method must have run first. A null model still counts as loaded.
    if (!isModelSet) {
      throw new IllegalArgumentException("You must call #load() before calling #into()");
    }

    // Built before the target's old request is examined, since equivalence is tested on the new
    // request.
    ImageRequest request =
        buildRequest(target, targetListener, options, callbackExecutor);

    ImageRequest previous = target.getRequest();

    // The previous equivalent request is kept, and begun again if idle. The exception is when
    // options skip the memory cache and the previous request has completed; then the new request
    // replaces it.
    if (request.isEquivalentTo(previous)
        && !canReuse(options, previous)) {
      // Keep the previous equivalent request and restart it if it is not running.
      request.recycle();
      // The new request has just been recycled and is not attached in this branch. Previous must
      // be non-null here.
      Checks.checkNotNull(previous);
      // Only an idle previous request is begun again. A running one is left to finish and deliver
      // to the target.
      if (!((ImageRequest) previous).isRunning()) {
        previous.begin();
      }
      return target;
    }

    // Clears the target's old request before attaching and tracking the new one, so the target
    // never has two tracked requests.
    requestManager.clear(target);
    target.setRequest(request);
    // The request starts when the loader's request tracker runs it.
    requestManager.track(target, request);
    return target;
  }

  /**
   * Passes this builder as the options, so priority and size come from its own settings.
   */
  public <Y extends LifecycleTarget<TranscodeType>> Y into(
      Y target,
      ResourceListener<TranscodeType> targetListener,
      Executor callbackExecutor) {
    return intoRequest(target, targetListener, this, callbackExecutor);
  }

  /**
   * Must run on the main thread. If no transformation is set and transformations are allowed, it
   * picks an optional one from the view's scale type. This is done on a clone so this builder is
   * not changed. CENTER and MATRIX add none.
   */
  public ResultTarget<ImageView, TranscodeType> intoImageView(ImageView view) {
    ListUtils.assertMainThread();
    Checks.checkNotNull(view);

    // Starts as this builder and is replaced by a clone only when the scale type picks a
    // transformation.
    BaseOptions requestOptions = this;
    if (!isTransformationSet() && isTransformationAllowed() && view.getScaleType() != null) {
      switch (view.getScaleType()) {
        case CENTER_CROP:
          // E.g. CENTER_CROP on an untransformed builder gives a clone with optionalCenterCrop,
          // while this builder stays untransformed for the next view.
          requestOptions = requestOptions.clone().optionalCenterCrop();
          break;
        case CENTER_INSIDE:
        case FIT_XY:
          requestOptions = requestOptions.clone().optionalCenterInside();
          break;
        case FIT_CENTER:
        case FIT_START:
        case FIT_END:
          requestOptions = requestOptions.clone().optionalFitCenter();
          break;
        case CENTER:
        case MATRIX:
        default:
          // Do nothing.
      }
    }

    // The loader context picks the target type from transcodeClass.
    ResultTarget<ImageView, TranscodeType> target =
        glideContext.buildImageViewTarget(view, transcodeClass);
    // Only the options may differ from this builder. Model, listeners and thumbnails are still
    // read from this builder during the build.
    intoRequest(target, /*targetListener=*/ null, requestOptions, CallbackExecutors.mainThreadExecutor());
    return target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ImageRequestBuilder<TranscodeType> clone() {
    // transitionOptions is cloned so the copy's transition can change without affecting this
    // builder.
    ImageRequestBuilder<TranscodeType> result =
        (ImageRequestBuilder<TranscodeType>) super.clone();
    result.transitionOptions = result.transitionOptions.clone();
    // A new list, so listeners added to the copy don't reach this builder. The listener objects
    // themselves are shared.
    if (result.requestListeners != null) {
      result.requestListeners = new ArrayList<>(result.requestListeners);
    }
    return result;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> apply(BaseOptions<?> requestOptions) {
    // Null is rejected before the options are merged in by BaseOptions.apply.
    Checks.checkNotNull(requestOptions);
    return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Null listeners are ignored. The list is created on the first real listener, so
   * requestListeners stays null until then.
   */
  public ImageRequestBuilder<TranscodeType> addListener(
      ResourceListener<TranscodeType> requestListener) {
    if (requestListener != null) {
      if (requestListeners == null) {
        requestListeners = new ArrayList<>();
      }
      requestListeners.add(requestListener);
    }
    return this;
  }

  /**
   * Load methods only record the model. Nothing is fetched until an into call builds and tracks a
   * request.
   */
  public ImageRequestBuilder<TranscodeType> loadFile(File file) {
      return setModel(file);
  }

  public ImageRequestBuilder<TranscodeType> loadModel(Object model) {
    return setModel(model);
  }

  public ImageRequestBuilder<TranscodeType> loadString(String url) {
    return setModel(url);
  }

  @SuppressLint("CheckResult")
  @SuppressWarnings("unchecked")
  public final void addListeners(List<ResourceListener<Object>> listeners) {
    // Each listener is cast to this transcode type without a check. A null list throws here, since
    // the loop reads it.
    for (ResourceListener<Object> l : listeners) {
      addListener((ResourceListener<TranscodeType>) l);
    }
  }

  /**
   * True only when the options skip the memory cache and the given request has already completed.
   */
  public final boolean canReuse(BaseOptions<?> previous, ImageRequest request) {
    // In intoRequest, true here means an equivalent previous request is replaced rather than kept.
    return !previous.isMemoryCacheable()
        && request.isComplete();
  }

  /**
   * isModelSet is what intoRequest checks, not whether model is non-null.
   */
  public final ImageRequestBuilder<TranscodeType> setModel(Object model) {
    // Can be called again: the last model wins, and isModelSet stays true.
    this.model = model;
    isModelSet = true;
    return this;
  }
}
