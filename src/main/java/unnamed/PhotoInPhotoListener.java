package unnamed;

public class PhotoInPhotoListener implements AdManager.ActivityResultCallback {

    /**
     * The listener.
     */
    public final FramesPhotoInPhotoClickListener owner;

    /**
     * Initializes a new instance of the {@link PhotoInPhotoListener} class.
     *
     * @param listener the listener
     */
    public PhotoInPhotoListener(FramesPhotoInPhotoClickListener listener) {
        owner = listener;
    }

    @Override
    public void onComplete() {
        // Dismissal continues the photo-in-photo flow through the owning listener's activity.
        owner.activity.onPhotoInPhoto();
    }
}
