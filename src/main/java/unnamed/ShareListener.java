/*
 * Callback for a finished upload: its visibility and the server's photo id.
 */
package unnamed;

/**
 * Told when a picture upload has finished: the upload's visibility (1 public, 0 private) and the
 * id the server gave the photo.
 */
public interface ShareListener {
    void onStateChanged(int isPublic, int photoId);
}
