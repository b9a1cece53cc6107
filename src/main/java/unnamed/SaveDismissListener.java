/*
 * Dismiss listener holding a PhotoAviaryActivity reference. It takes no action when the dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.activities.PhotoAviaryActivity;

public class SaveDismissListener implements DialogInterface.OnDismissListener {
   public final PhotoAviaryActivity activity;

   public SaveDismissListener(PhotoAviaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Nothing to do when the dialog is dismissed.
   }
}
