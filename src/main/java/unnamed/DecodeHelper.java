/*
 * Carries the fixed inputs of one decode job and answers a few lookups over them. All fields are
 * public, final and set once in the constructor, and the maps and lists are held by reference as
 * given. getCacheKeys asks the loader factory for the loaders of the model's class and collects
 * their keys. getTransformation and hasLoadPath match classes by assignability, so a registered
 * supertype also covers its subclasses.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** What one decode job needs to know: its model, size, options, caches and loaders. */
public final class DecodeHelper<Transcode> {
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    public final Options options;
    public final Request.Priority priority;
    public final Map<Class<?>, ResourceTransformation<?>> transformations;
    public final List<Class<?>> resourceClasses;
    public final Class<Transcode> transcodeClass;
    public final Collection<Class<?>> loadPathDataClasses;
    public final DiskCache diskCache;
    public final ArrayPool arrayPool;
    public final MultiModelLoaderFactory loaders;

    public DecodeHelper(Object model, Key signature, int width, int height, Options options, Request.Priority priority,
                        Map<Class<?>, ResourceTransformation<?>> transformations, List<Class<?>> resourceClasses,
                        Class<Transcode> transcodeClass, Collection<Class<?>> loadPathDataClasses,
                        DiskCache diskCache, ArrayPool arrayPool, MultiModelLoaderFactory loaders) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.options = options;
        this.priority = priority;
        this.transformations = transformations;
        this.resourceClasses = resourceClasses;
        this.transcodeClass = transcodeClass;
        this.loadPathDataClasses = loadPathDataClasses;
        this.diskCache = diskCache;
        this.arrayPool = arrayPool;
        this.loaders = loaders;
    }

    /** The source keys (and alternate keys) of every loader that can load the model, each once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Key> getCacheKeys() {
        // Order follows the loaders, and only the first occurrence of a key is kept. Example: if
        // loader A gives source k1 and loader B gives source k1 with alternate k2, the result is
        // [k1, k2]. contains relies on Key.equals, so equal keys from different loaders collapse
        // into one.
        List<Key> keys = new ArrayList<>();
        for (ModelLoader loader : loaders.build(model.getClass())) {
            // A loader that does not handle the model, or that returns null LoadData, adds
            // nothing.
            ModelLoader.LoadData<?> data = loader.handles(model) ? loader.buildLoadData(model, width, height, options) : null;
            if (data == null) {
                continue;
            }
            if (!keys.contains(data.sourceKey)) {
                keys.add(data.sourceKey);
            }
            for (Key alternate : data.alternateKeys) {
                if (!keys.contains(alternate)) {
                    keys.add(alternate);
                }
            }
        }
        return keys;
    }

    public List<ModelLoader<File, ?>> getModelLoaders(File file) {
        // The file argument is not read; the result depends only on the File class.
        return loaders.build(File.class);
    }

    /** The transformation for this resource class (or a supertype of it), or null for none. */
    public ResourceTransformation<?> getTransformation(Class<?> resourceClass) {
        ResourceTransformation<?> result = transformations.get(resourceClass);
        // With no exact entry, the first map entry whose key is a supertype wins, so when several
        // supertypes match, the map's iteration order decides.
        if (result == null) {
            for (Map.Entry<Class<?>, ResourceTransformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    return entry.getValue();
                }
            }
        }
        return result;
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        // True when dataClass equals or extends any registered class; an empty collection gives
        // false.
        for (Class<?> c : loadPathDataClasses) {
            if (c.isAssignableFrom(dataClass)) {
                return true;
            }
        }
        return false;
    }

    public List<Class<?>> getRegisteredResourceClasses() {
        return resourceClasses;
    }

    public Class<?> getModelClass() {
        // model must be non-null, or this throws NullPointerException.
        return model.getClass();
    }

    public Class<Transcode> getTranscodeClass() {
        return transcodeClass;
    }

    public Key getSignature() {
        return signature;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Options getOptions() {
        return options;
    }

    public Request.Priority getPriority() {
        return priority;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public ArrayPool getArrayPool() {
        return arrayPool;
    }
}
