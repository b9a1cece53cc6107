/*
 * When the interstitial callback completes, marks the task's activity with the photo-square event
 * and opens the matching event activity.
 */
package unnamed;

public class PhotoSquareOptionListener implements InterstitialManager.ClickCallback {

    public final OpenPhotoSquareTask task;

    public PhotoSquareOptionListener(OpenPhotoSquareTask task) {
        this.task = task;
    }


    @Override
    public void onComplete() {
        // The field is set first and then read back, so the stored action and the opened action
        // agree.
        task.activity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_SQUARE;
        ConfigLoader.openEventActivity(this.task.activity, task.activity.eventAction);
    }

}
