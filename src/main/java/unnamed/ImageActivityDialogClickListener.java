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
        // Only the positive button sends the save request; other buttons just close the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Builds a request to IMAGE_REQUEST_URL with its response and error listeners and
            // queues it on the activity's RequestManager.
            PhotoActionRequest saveCallback = new PhotoActionRequest(
                    activity,
                    1,
                    ApiConstants.IMAGE_REQUEST_URL,
                    new ImageResponseListener(this),
                    new ImageErrorListener(this),
                    activity.getIntent().getIntExtra("photo_id", -1));
            RequestManager.getInstance(activity).add(saveCallback);
        }
    }
}
