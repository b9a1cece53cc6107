/*
 * When the awaited activity result completes, finishes the activity held by the given
 * DialogOkListener.
 */
package unnamed;

public class FinishCallback implements AdManager.ActivityResultCallback {
    public final DialogOkListener activity;

    public FinishCallback(DialogOkListener dialogOkListener) {
        this.activity = dialogOkListener;
    }

    @Override
    public void onComplete() {
        this.activity.activity.finish();
    }
}
