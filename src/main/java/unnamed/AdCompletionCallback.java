/*
 * Saves the cut-out editor's composition once the ad step finishes.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;

import java.io.File;

/**
 * "Edit in the photo editor" confirmed on the cut-out editor and past the interstitial: the
 * composition is saved as a PNG in the camera temp folder and handed to the screen's result
 * listener, which passes it on through EditorState.
 */
public class AdCompletionCallback implements AdManager.ActivityResultCallback {
    public final PhotoCutEditDialogListener owner;

    public AdCompletionCallback(PhotoCutEditDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        PhotoCutEditorActivity activity = owner.activity;
        // The package name plus the current milliseconds gives each save a new name in the camera
        // temp folder.
        File file = new File(StorageUtils.getCameraTmpDir(), activity.getPackageName() + System.currentTimeMillis() + ".png");
        // Captures the layout's pixels now, during this call; the task then writes them out and
        // reports to the screen's result listener.
        new SaveBitmapTask(activity, BitmapUtils.capture(activity.rlViewData), file.getAbsolutePath(), true,
                PhotoCutEditorActivity.getResultListener(activity)).execute();
    }
}
