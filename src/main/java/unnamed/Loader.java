/*
 * Model loader for byte[] models, whose fetcher turns the bytes into the data type through a
 * Converter. The two factories build loaders for a ByteBuffer and for an InputStream.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Loads byte[] models: the bytes are the data, converted by a Converter (to a ByteBuffer, a stream...). */
public class Loader<T, Y> implements ModelLoader<T, Y> {

    /** Turns the bytes into the data type. */
    public interface Converter<Data> {
        Data decode(byte[] data);

        Class<Data> getDataClass();
    }

    public final Converter<Y> converter;

    public Loader(Converter<Y> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Y> buildLoadData(T model, int width, int height, Options options) {
        // Casts the model to byte[], so handles must accept the model first. Any other type throws
        // ClassCastException.
        return new LoadData<>(new ObjectKey(model), new BytesFetcher<>((byte[]) model, converter));
    }

    @Override
    public boolean handles(T model) {
        return model instanceof byte[];
    }

    public static final class BytesFetcher<Data> implements DataFetcher<Data> {
        public final byte[] model;
        public final Converter<Data> converter;

        public BytesFetcher(byte[] model, Converter<Data> converter) {
            this.model = model;
            this.converter = converter;
        }

        @Override
        public void loadData(Request.Priority priority, DataCallback<? super Data> callback) {
            // Decoding runs at once on the calling thread, and the result goes to onDataReady
            // before this method returns.
            callback.onDataReady(converter.decode(model));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public DataOrigin getDataSource() {
            // Always LOCAL, as the data is already in memory.
            return DataOrigin.LOCAL;
        }
    }

    /** byte[] to ByteBuffer. */
    public static class Factory implements LoaderFactory<byte[], ByteBuffer> {
        @Override
        public Loader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            // The factory passes itself to the decoder, which acts as this loader's Converter.
            return new Loader<>(new ByteBufferLoaderDecoder(this));
        }
    }

    /** byte[] to InputStream. */
    public static class StreamFactory implements LoaderFactory<byte[], InputStream> {
        @Override
        public Loader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new Loader<>(new ByteStreamDecoder(this));
        }
    }
}
