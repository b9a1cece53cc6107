/*
 * Holds the context and the saved files for a list of saved pictures. The list is the one passed
 * in and is stored as given.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

/** A list of the pictures the app has saved, with the context that opens them. */
public class SavedImagesGallery {
    public final Context context;
    public final List<File> savedImages;

    public SavedImagesGallery(Context context, List<File> savedImages) {
        this.context = context;
        this.savedImages = savedImages;
    }
}
