/*
 * Turns an input into an output file under given options, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileProcessor<T> {
    boolean process(T input, File outputFile, Options options);
}
