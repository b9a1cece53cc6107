/*
 * Ad manager result callback that calls confirmSelection on the held selection activity when
 * onComplete fires.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;

public class NiceGirdConfirmListener implements AdManager.ActivityResultCallback {

  public final SelectionNiceGirdActivity activity;

  public NiceGirdConfirmListener(SelectionNiceGirdActivity selectionActivity) {
  this.activity = selectionActivity;
  }

  @Override
  public void onComplete() {
  this.activity.confirmSelection();
  }
  }
