/*
 * Ad callback that, on completion, opens the photo editor through the activity held by its click
 * listener.
 */
package unnamed;

public class OpenPhotoEditorCallback implements AdManager.ActivityResultCallback {

    public final PhotoFrameMainClickListener owner;

    public OpenPhotoEditorCallback(PhotoFrameMainClickListener owner) {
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
