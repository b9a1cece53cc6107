/*
 * Ad callback for the gallery's next step: on completion it tells the listener's gallery to go on.
 */
package unnamed;

/** After the ad of the gallery's "next": the picked photos go on, in strip order, to the gallery's screen. */
public class NextStepCallback implements AdManager.ActivityResultCallback {
    public final GalleryClickListener listener;

    public NextStepCallback(GalleryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.gallery.goOn();
    }
}
