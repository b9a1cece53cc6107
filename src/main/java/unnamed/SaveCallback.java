/*
 * Runs when the interstitial closes. onComplete checks that the canvas has layers, clears the
 * highlights, snapshots the photo frame, then hands the bitmap and a new file to SaveImageTask,
 * which does the writing. The task and file are kept in fields, so the activity can reach the last
 * save.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;

import java.io.File;

/**
 * After the interstitial, saves the editor's canvas: layer selections are cleared so no highlight
 * is drawn, the canvas is drawn into a bitmap and written as PNG or JPG (the Settings choice)
 * into the app's folder on external storage; SaveImageTask then scans it and offers the saved
 * dialog (preview, share).
 */
public class SaveCallback implements InterstitialManager.ClickCallback {
    public final PhotoEditorActivity activity;
    public SaveImageTask task;
    public File file;

    public SaveCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    /** The extension of saved pictures: ".png" when Settings says PNG, else ".jpg". */
    public static String extension(boolean png) {
        return png ? ".png" : ".jpg";
    }

    @Override
    public void onComplete() {
        // With no layer there is nothing to save, so a toast is shown and no file is created.
        if (activity.rlLayer.getChildCount() <= 0) {
            Toaster.show(activity, R.string.notification_no_layer_available);
            return;
        }
        // Selections are cleared before the snapshot; otherwise the selection highlight would be
        // drawn into the saved picture. The picker adapter is refreshed to match the cleared
        // state.
        activity.clearSelections();
        activity.colorPicker.notifyDataSetChanged();
        // The folder name falls back to the app name, and this is set before getAppDir is called
        // to build the path.
        if (StorageUtils.dirName == null) {
            StorageUtils.dirName = activity.getString(R.string.app_name);
        }
        Bitmap bitmap = ViewUtils.snapshot(activity.rlPhotoFrame);
        // the canvas as shown: the screen's background colour under the frame's background image and layers
        new Canvas(bitmap).drawColor(((ColorDrawable) activity.rlScreen.getBackground()).getColor(), PorterDuff.Mode.DST_OVER);
        // Gives "photo_<current millis>.png" when PNG is chosen in Settings, otherwise the same
        // name ending in ".jpg".
        String name = "photo_" + System.currentTimeMillis() + extension(PickerSupport.isPhotoIsPng());
        file = new File(StorageUtils.getAppDir(), name);
        task = new SaveImageTask(activity, file, bitmap, file.getAbsolutePath(), name, null);
        task.execute();
    }
}
