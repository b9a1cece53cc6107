/*
 * Handles share taps from three places, depending on which constructor built the listener. On the
 * photo detail screen the tap calls that screen's own onShare. From the saved dialog or a
 * creations row, the file is shared through ShareHelper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoDetailActivity;
import com.briledor.photolabphotoeditor.activities.PhotoDetailActivity_ViewBinding;

import java.io.File;

/** Share buttons: the photo detail screen's, the saved dialog's and a creation row's (share the file). */
public class ShareClickListener implements View.OnClickListener {
    public PhotoDetailActivity detailActivity;
    public SaveDialog saveDialog;
    public Activity activity;
    public File file;

    public ShareClickListener(PhotoDetailActivity_ViewBinding binding, PhotoDetailActivity activity) {
        this.detailActivity = activity;
        this.activity = activity;
    }

    /** A creation's share button: shares the file at the row's position. */
    public ShareClickListener(PhotoWallpaperAdapter adapter, int position) {
        this.activity = PhotoWallpaperAdapter.getActivity(adapter);
        // The path is looked up when the listener is built, so the position passed in at that time
        // decides which file is shared.
        this.file = new File(PhotoWallpaperAdapter.photoPaths.get(position));
    }

    public ShareClickListener(SaveDialog dialog, Activity activity, File file) {
        this.saveDialog = dialog;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // A detail screen takes precedence over a file. A listener with neither does nothing on a
        // tap.
        if (detailActivity != null) {
            detailActivity.onShare();
        } else if (file != null) {
            ShareHelper.sharePhoto(activity, file, activity.getString(R.string.dialog_title_share_photo));
        }
    }
}
