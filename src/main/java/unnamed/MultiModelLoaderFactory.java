/*
 * Keeps a list of (model class, data class, factory) entries in the order they were appended. A
 * lookup builds a new loader from every matching entry on each call. A factory may call back into
 * this registry while it is being built, so entries under construction are tracked and skipped to
 * stop self-recursion. All public methods are synchronized on the registry; because Java locks are
 * reentrant, those nested calls from a factory on the same thread still go through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of model loader factories: appended in order, asked by model class (and data
 * class). Several loaders for one pair are tried in turn.
 */
public class MultiModelLoaderFactory {

    public static final class Entry<M, D> {
        public final Class<M> modelClass;
        public final Class<D> dataClass;
        public final ModelLoaderFactory<? extends M, ? extends D> factory;

        Entry(Class<M> modelClass, Class<D> dataClass, ModelLoaderFactory<? extends M, ? extends D> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * Matches subclasses too, so an entry registered for Object handles String models.
         */
        public boolean handles(Class<?> model) {
            return modelClass.isAssignableFrom(model);
        }

        /**
         * Both classes must be assignable: an entry for (Uri, InputStream) answers a request for
         * (Uri, InputStream) but not one for (Uri, ParcelFileDescriptor).
         */
        public boolean handles(Class<?> model, Class<?> data) {
            return handles(model) && dataClass.isAssignableFrom(data);
        }
    }

    /**
     * Order matters, because earlier entries come first in the lists built below and are therefore
     * tried first.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    /** Entries being built, so a factory asking for itself is not built again (no endless recursion). */
    private final List<Entry<?, ?>> building = new ArrayList<>();

    public synchronized <M, D> MultiModelLoaderFactory append(Class<M> modelClass, Class<D> dataClass,
                                                             ModelLoaderFactory<? extends M, ? extends D> factory) {
        // Appending the same pair twice keeps both entries rather than replacing the first.
        entries.add(new Entry<>(modelClass, dataClass, factory));
        // Returns this so registrations can be chained.
        return this;
    }

    /** Every loader for models of this class, whatever their data. */
    @SuppressWarnings("unchecked")
    public synchronized <M> List<ModelLoader<M, ?>> build(Class<M> modelClass) {
        List<ModelLoader<M, ?>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // For example, if a Uri factory asks for all Uri loaders while it is being built, its
            // own entry is in building and is skipped, which prevents infinite recursion.
            if (!building.contains(entry) && entry.handles(modelClass)) {
                // The cast is unchecked; it holds because the entry's model class is assignable
                // from modelClass.
                loaders.add((ModelLoader<M, ?>) buildEntry(entry));
            }
        }
        // May be empty; unlike getLoader, this method does not throw when nothing matches.
        return loaders;
    }

    /** The loader from models of this class to data of that class; several are tried in order. */
    @SuppressWarnings("unchecked")
    public synchronized <M, D> ModelLoader<M, D> getLoader(Class<M> modelClass, Class<D> dataClass) {
        List<ModelLoader<M, D>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (!building.contains(entry) && entry.handles(modelClass, dataClass)) {
                loaders.add((ModelLoader<M, D>) buildEntry(entry));
            }
        }
        // Having no loader at all for the pair is treated as a setup error, not as a null result.
        if (loaders.isEmpty()) {
            throw new IllegalStateException("No model loader from " + modelClass + " to " + dataClass);
        }
        // A single match is returned as it is; two or more are wrapped so that each is tried in
        // registration order.
        return loaders.size() == 1 ? loaders.get(0) : new FirstOfLoader<>(loaders);
    }

    private ModelLoader<?, ?> buildEntry(Entry<?, ?> entry) {
        // The entry is marked before its factory runs, because the factory may call build or
        // getLoader on this registry.
        building.add(entry);
        try {
            // A factory that returns null fails here instead of leaving a null loader in the
            // returned list.
            return Checks.checkNotNull(entry.factory.build(this));
        } finally {
            // Removal happens in finally, so an exception thrown by the factory does not leave the
            // entry marked and hidden from later lookups.
            building.remove(entry);
        }
    }

    /** Uses the first loader that handles the model and gives load data for it. */
    static final class FirstOfLoader<M, D> implements ModelLoader<M, D> {
        final List<ModelLoader<M, D>> loaders;

        FirstOfLoader(List<ModelLoader<M, D>> loaders) {
            this.loaders = loaders;
        }

        @Override
        public LoadData<D> buildLoadData(M model, int width, int height, Options options) {
            // The first loader that handles the model and returns non-null data wins; a loader
            // that handles the model but returns null lets the next one try.
            for (ModelLoader<M, D> loader : loaders) {
                if (loader.handles(model)) {
                    LoadData<D> data = loader.buildLoadData(model, width, height, options);
                    if (data != null) {
                        return data;
                    }
                }
            }
            // Null follows the ModelLoader rule: none of the loaders can load this model at this
            // size.
            return null;
        }

        @Override
        public boolean handles(M model) {
            // True as soon as any wrapped loader accepts the model.
            for (ModelLoader<M, D> loader : loaders) {
                if (loader.handles(model)) {
                    return true;
                }
            }
            return false;
        }
    }
}
