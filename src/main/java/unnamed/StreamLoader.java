/*
 * A shared instance whose apply casts its argument to InputStream and returns an already-completed
 * future of null without reading the stream.
 */
package unnamed;

import java.io.InputStream;

public final class StreamLoader implements StreamDecoder {
    public static final StreamDecoder INSTANCE = new StreamLoader();

    @Override
    public final AdResult apply(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return Futures.immediateFuture((Object) null);
    }
}
