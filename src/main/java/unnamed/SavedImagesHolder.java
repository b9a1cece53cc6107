/*
 * Pairs a saved-pictures list with one index; position is mutable so the holder can be pointed at
 * another entry.
 */
package unnamed;

/** One shown entry of a saved-pictures list: the list and the entry's position in it. */
public class SavedImagesHolder {
    public final SavedImagesGallery activity;
    public int position;

    public SavedImagesHolder(SavedImagesGallery activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
