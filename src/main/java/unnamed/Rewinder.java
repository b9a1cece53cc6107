/*
 * A Factory builds one Rewinder per data item and reports which data class it handles.
 */
package unnamed;

import java.io.IOException;

/** Gives data from its start again, so several decoders can try it in turn. */
public interface Rewinder<T> {

    interface Factory<T> {
        Rewinder<T> build(T data);

        Class<T> getDataClass();
    }

    T rewindAndGet() throws IOException;

    void cleanup();
}
