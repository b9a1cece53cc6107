package unnamed;

public class FinishCallback implements ActivityResultCallback {
    public final DialogOkListener activity;

    public FinishCallback(DialogOkListener dialogOkListener) {
        this.activity = dialogOkListener;
    }

    /**
     * Closes the activity held by the dialog OK listener.
     */
    @Override
    public void onAction() {
        this.activity.activity.finish();
    }
}
