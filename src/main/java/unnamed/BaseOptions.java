/*
 * Holds request options as plain fields. Setters change them in place and return the concrete
 * subtype T through self(), so calls chain without casts. apply folds another option set into this
 * one field by field: it copies only values that differ from their defaults and combines the
 * boolean flags. clone is a shallow field copy, so both copies share the same priority and disk
 * strategy objects.
 */
package unnamed;

/**
 * Options of an image request: priority, override size, size multiplier, the scale-type
 * transformation, memory and disk caching. Setters chain and return the concrete type.
 */
public abstract class BaseOptions<T extends BaseOptions<T>> implements Cloneable {
    public static final int NO_TRANSFORM = 0;
    public static final int CENTER_CROP = 1;
    public static final int CENTER_INSIDE = 2;
    public static final int FIT_CENTER = 3;

    public Request.Priority priority = Request.Priority.NORMAL;
    /**
     * Marks an explicit priority, so apply can tell a chosen NORMAL from the default one.
     */
    public boolean prioritySet;
    /**
     * -1 means no override size.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public float sizeMultiplier = 1f;
    /** One of NO_TRANSFORM, CENTER_CROP, CENTER_INSIDE, FIT_CENTER. */
    public int transform = NO_TRANSFORM;
    public boolean transformationAllowed = true;
    public boolean memoryCacheable = true;
    public CacheStrategy diskCacheStrategy = CacheStrategy.DEFAULT;
    public boolean onlyRetrieveFromCache;

    @SuppressWarnings("unchecked")
    public final T self() {
        // The unchecked cast holds as long as each subclass passes itself as T.
        return (T) this;
    }

    public T priority(Request.Priority priority) {
        this.priority = Checks.checkNotNull(priority);
        prioritySet = true;
        return self();
    }

    public T diskCacheStrategy(CacheStrategy strategy) {
        diskCacheStrategy = Checks.checkNotNull(strategy);
        return self();
    }

    /** Loads only what is cached (no network). */
    public T cacheOnly(boolean only) {
        onlyRetrieveFromCache = only;
        return self();
    }

    public T sizeMultiplier(float multiplier) {
        // Both ends are allowed: 0 and 1 pass, while 1.5 or -0.1 throws.
        if (multiplier < 0f || multiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        sizeMultiplier = multiplier;
        return self();
    }

    /** The optional transformations below apply only while no other transformation is set. */
    public T optionalCenterCrop() {
        return optional(CENTER_CROP);
    }

    public T optionalCenterInside() {
        return optional(CENTER_INSIDE);
    }

    public T optionalFitCenter() {
        return optional(FIT_CENTER);
    }

    public final T optional(int kind) {
        // The first optional transformation wins: optionalCenterCrop followed by optionalFitCenter
        // leaves CENTER_CROP.
        if (transform == NO_TRANSFORM) {
            transform = kind;
        }
        return self();
    }

    public Request.Priority getPriority() {
        return priority;
    }

    public boolean isPrioritySet() {
        return prioritySet;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isValidOverride() {
        return ListUtils.isValidDimensions(overrideWidth, overrideHeight);
    }

    public boolean isTransformationSet() {
        return transform != NO_TRANSFORM;
    }

    public boolean isTransformationAllowed() {
        return transformationAllowed;
    }

    public boolean isMemoryCacheable() {
        return memoryCacheable;
    }

    /** Copies the options that o has set over these. */
    public T apply(BaseOptions<?> o) {
        if (o.prioritySet) {
            priority(o.priority);
        }
        if (o.isValidOverride()) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        // 1 counts as unset, so apply can never put a multiplier back to 1.
        if (o.sizeMultiplier != 1f) {
            sizeMultiplier = o.sizeMultiplier;
        }
        // A transformation set on o replaces the one here, unlike optional().
        if (o.transform != NO_TRANSFORM) {
            transform = o.transform;
        }
        // AND for the permissions and OR for cache-only: if either side forbids transformation or
        // memory caching, the merge forbids it, and if either side asks for cache-only, the merge
        // is cache-only.
        transformationAllowed &= o.transformationAllowed;
        memoryCacheable &= o.memoryCacheable;
        onlyRetrieveFromCache |= o.onlyRetrieveFromCache;
        // DEFAULT counts as unset, so only an explicit strategy on o replaces this one.
        if (o.diskCacheStrategy != CacheStrategy.DEFAULT) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        return self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, because this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
