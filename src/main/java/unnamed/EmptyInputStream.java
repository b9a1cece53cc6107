/*
 * Input stream that is always at its end: read() returns -1 on every call, and the constructor
 * argument is not stored.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {

    public EmptyInputStream(StreamSource data) {
    }

    @Override
    public final int read() {
        return -1;
    }
}
