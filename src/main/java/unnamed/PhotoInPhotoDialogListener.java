/*
 * Turns a choice in a list dialog into a photo picker launch on the PhotoInPhotoActivity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

public class PhotoInPhotoDialogListener implements DialogBuilder.ListCallback {
  public final PhotoInPhotoActivity activity;

  public PhotoInPhotoDialogListener(PhotoInPhotoActivity PhotoInPhotoActivity) {
    this.activity = PhotoInPhotoActivity;
  }

  @Override
  public void onSelection(DialogBuilder materialDialog, View view, int i, CharSequence charSequence) {
    // Positions 0, 1 and 2 start the picker with request codes 5001, 5002 and 5003, so the
    // activity's result handling must match these codes; any other position does nothing.
    switch (i) {
      case 0:
        this.activity.startPhotoPicker(5001);
        return;
      case 1:
        this.activity.startPhotoPicker(5002);
        return;
      case 2:
        this.activity.startPhotoPicker(5003);
        return;
      default:
        return;
    }
  }
}
