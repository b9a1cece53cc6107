package unnamed;

import java.io.IOException;

/** Decodes data of type T (a stream, a frame source, a drawable...) into a resource of type Z. */
public interface ResourceDecoder<T, Z> {
    /** Whether this decoder can decode the source; may peek into it. */
    boolean handles(T source, Options options) throws IOException;

    /** Null when the source could not be decoded. */
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
