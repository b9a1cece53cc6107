/*
 * Model loader that treats the model itself as the loaded data: its load data is keyed by an
 * ObjectKey of the model and uses a fetcher that hands the same object straight back. Shared
 * instances of the loader and its factory are reached through the getInstance methods, whose
 * unchecked casts hold because neither class keeps any state that depends on the type.
 */
package unnamed;

import unnamed.Request.Priority;

public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final DirectModelLoader<?> INSTANCE = new DirectModelLoader<>();

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DirectFetcher(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    @Deprecated
    public DirectModelLoader() {
    }

    private static class DirectFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        public DirectFetcher(Model model) {
            this.model = model;
        }

        @Override
        public Class<Model> getDataClass() {
            // Uses the model's runtime class, so the model must not be null.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataOrigin getDataSource() {
            return DataOrigin.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> dataCallback) {
            // Delivers the model synchronously on the calling thread; nothing is opened, so cancel
            // and cleanup have nothing to do.
            dataCallback.onDataReady(this.model);
        }
    }

    public static <T> DirectModelLoader<T> getInstance() {
        return (DirectModelLoader<T>) INSTANCE;
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated
        public Factory() {
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return DirectModelLoader.getInstance();
        }

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) INSTANCE;
        }
    }
}
