/*
 * Instance wrappers around File construction, length and existence checks.
 */
package unnamed;

import java.io.File;

public class FileOps {
    public long getLength(File file) {
        return file.length();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public boolean exists(File file) {
        return file.exists();
    }
}
