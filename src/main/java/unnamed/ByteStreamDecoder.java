/*
 * Converts raw bytes to an InputStream by wrapping the array in a ByteArrayInputStream, with no
 * decoding step, and reports InputStream as its data class.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteStreamDecoder implements Loader.Converter<InputStream> {

    public final Loader.StreamFactory decoder;

    public ByteStreamDecoder(Loader.StreamFactory decoder) {
        this.decoder = decoder;
    }

    @Override
    public InputStream decode(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
