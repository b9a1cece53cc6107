/*
 * Contract for turning an ImageAsset into an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRenderer {

    Bitmap toBitmap(ImageAsset source);
}
