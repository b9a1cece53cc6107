/*
 * On click, passes the activity's selected image Uri to saveImage when one has been selected; with
 * no selection the click does nothing.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoAviaryActivity;

public class LaunchEditorListener implements View.OnClickListener {
  public final PhotoAviaryActivity activity;
  public LaunchEditorListener(PhotoAviaryActivity activity) {
   this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.selectedUri != null) {
      activity.saveImage(activity.selectedUri);
    }
  }
}
