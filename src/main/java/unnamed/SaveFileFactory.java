/*
 * Each call names a new file after the current time in milliseconds, e.g. "edit_<millis>.png".
 */
package unnamed;

import java.io.File;

/** Where the image editor writes an edited picture: a new PNG in the camera temp folder. */
public final class SaveFileFactory {
    private SaveFileFactory() {
    }

    public static File newImageFile() {
        return new File(StorageUtils.getCameraTmpDir(), "edit_" + System.currentTimeMillis() + ".png");
    }
}
