/*
 * Converter that turns a raw byte array into a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferLoaderDecoder implements Loader.Converter<ByteBuffer> {
    public final Loader.Factory loader;

    public ByteBufferLoaderDecoder(Loader.Factory loader) {
        this.loader = loader;
    }

    @Override // unnamed.Loader.Converter
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override // unnamed.Loader.Converter
    public ByteBuffer decode(byte[] data) {
        // Wrap shares the array without copying; the buffer starts at position 0 with limit
        // data.length.
        return ByteBuffer.wrap(data);
    }
}
