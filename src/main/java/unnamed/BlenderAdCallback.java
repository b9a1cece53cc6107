/*
 * onComplete reaches the blender activity through its owner, captures rlViewData as a bitmap and
 * starts a SaveBitmapTask with the activity's callback.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;

import java.io.File;

/**
 * "Edit in the photo editor" confirmed and past the interstitial: the blend is saved as a PNG in
 * the camera temp folder and handed to the blender's result callback.
 */
public class BlenderAdCallback implements AdManager.ActivityResultCallback {
    public final BlenderAdListener owner;

    public BlenderAdCallback(BlenderAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        PhotoBlenderActivity activity = owner.activity;
        // The package name plus the current milliseconds gives a new file name for each save made
        // at a different millisecond.
        File file = new File(StorageUtils.getCameraTmpDir(), activity.getPackageName() + System.currentTimeMillis() + ".png");
        new SaveBitmapTask(activity, BitmapUtils.capture(activity.rlViewData), file.getAbsolutePath(), true,
                PhotoBlenderActivity.getCallback(activity)).execute();
    }
}
