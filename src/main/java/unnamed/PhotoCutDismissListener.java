package unnamed;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;

public class PhotoCutDismissListener implements AdManager.ActivityResultCallback {

    /**
     * The activity.
     */
    public final SelectionPhotoCutActivity activity;

    /**
     * Initializes a new instance of the {@link PhotoCutDismissListener} class.
     *
     * @param activity the activity
     */
    public PhotoCutDismissListener(SelectionPhotoCutActivity activity) {
        this.activity = activity;
    }

    /**
     * On dismissal nothing follows, and the activity reference is not touched here.
     */
    @Override
    public void onComplete() {
    }
}
