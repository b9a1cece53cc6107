/*
 * Turns a file, a model object or a URL string into a request.
 */
package unnamed;

import java.io.File;

/** Takes the model a request loads. */
public interface Loadable<T> {
    T loadFile(File file);

    T loadModel(Object model);

    T loadString(String url);
}
