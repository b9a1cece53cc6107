package unnamed;

public class PhotoEditorClickListener3 implements AdManager.ActivityResultCallback {

    public final PhotoFrameMainClickListener owner;

    public PhotoEditorClickListener3(PhotoFrameMainClickListener owner) {
        this.owner = owner;
    }

    /**
     * Opens the photo editor once the ad flow reports completion.
     */
    @Override
    public void onComplete() {
        owner.activity.onClickPhotoEditor();
    }
}
