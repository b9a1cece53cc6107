package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

public class ImageActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final ColorSplash_ImageActivity activity;

    public ImageActivityDialogClickListener(ColorSplash_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends the delete request; other buttons just close the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Builds a request to deletePhotoUrl with its response and error listeners and
            // queues it on the activity's RequestManager.
            PhotoActionRequest deleteRequest = new PhotoActionRequest(
                    activity,
                    1,
                    ApiConstants.deletePhotoUrl,
                    new ImageResponseListener(this),
                    new ImageErrorListener(this),
                    activity.getIntent().getIntExtra("photo_id", -1));
            RequestManager.getInstance(activity).add(deleteRequest);
        }
    }
}
