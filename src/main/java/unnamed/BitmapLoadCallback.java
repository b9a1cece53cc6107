/*
 * Callback that shows a loaded bitmap in a SmartImageView: onStart does nothing, and onResult
 * casts the result to Bitmap, so any other result type throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

public class BitmapLoadCallback implements AlphaCallback {
  public final PhotoEditorActivity activity;
  public final SmartImageView imageView;

  public BitmapLoadCallback(PhotoEditorActivity PhotoEditorActivity, SmartImageView smartImageView) {
    this.activity = PhotoEditorActivity;
    this.imageView = smartImageView;
  }

  @Override
  public void onStart(Object object) {
  }

  @Override
  public void onResult(Object object) {
    imageView.setImageBitmap((Bitmap) object);
  }
}
