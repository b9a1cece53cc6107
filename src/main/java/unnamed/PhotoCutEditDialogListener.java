/*
 * Handles a dialog's two buttons for the cut-out editor. The negative button does nothing, and the
 * positive one starts an ad through AdManager, handing it a completion callback built around this
 * listener.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;

public class PhotoCutEditDialogListener extends DialogBuilder.AdListener {

  /**
   * Passed to AdManager as the screen the ad shows over.
   */
  public final PhotoCutEditorActivity activity;

  public PhotoCutEditDialogListener(PhotoCutEditorActivity activity) {
    this.activity = activity;
  }

  /**
   * Closing the dialog intentionally does nothing.
   */
  @Override
  public void onNegative(DialogBuilder dialogBuilder) {

  }

  @Override
  public void onPositive(DialogBuilder dialogBuilder) {
    // The ad is shown each time the dialog opens.
    AdManager.getInstance().show(activity, new AdCompletionCallback(this));
  }
}
