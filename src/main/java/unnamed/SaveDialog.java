/*
 * Builds a photo details dialog for a saved file. A custom layout shows the photo, loaded through
 * ImageLoader, and a share button, and the positive button runs PositiveClickCallback with this
 * object, the file and the activity. The whole dialog is built in the constructor, so show() only
 * displays it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.briledor.photolabphotoeditor.R;

import java.io.File;

public class SaveDialog {

    public ImageView photoView, mdviewshare;
    public Activity activity;
    public DialogBuilder dialog;

    public SaveDialog(final Activity activity, final File photoFile) {

        this.activity = activity;

        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.customView(R.layout.dialog_photo_detail, false);
        builder.title(R.string.dialog_detail);
        builder.positiveText(R.string.dialog_continue);
        builder.titleColor(R.color.colorPrimary);
        builder.positiveColor(R.color.colorPrimary);

        builder.onPositive(new PositiveClickCallback(this, photoFile, activity));

        dialog = builder.build();

        final View view = dialog.getCustomView();
        photoView = view.findViewById(R.id.ivPhoto);
        // The photo view's layout changes are passed to LayoutHeightSyncListener, which holds this
        // object.
        photoView.addOnLayoutChangeListener(new LayoutHeightSyncListener(this));
        ImageLoader.with(activity).load(photoFile).into(photoView);

        mdviewshare = view.findViewById(R.id.ivShare);
        mdviewshare.setOnClickListener(new ShareClickListener(this, activity, photoFile));
    }

    public void show() {
        try {
            // Any exception thrown while showing is swallowed, so a failed show leaves no dialog
            // and no crash.
            dialog.show();
        } catch (Exception e) {}
    }
}
