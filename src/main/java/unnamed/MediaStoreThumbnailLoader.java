/*
 * Loads a MediaStore thumbnail for an image id and turns it by 90, 180 or 270 degrees, recycling
 * the unrotated bitmap when a new one was made.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class MediaStoreThumbnailLoader {
    public static Bitmap loadThumbnail(Context context, long imageId, int rotation) {
        // Kind 1 is MediaStore MINI_KIND. A missing thumbnail yields null.
        Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId, 1, null);
        if (thumbnail == null) {
            return null;
        }
        Bitmap bitmap = rotateBitmap(thumbnail, rotation);
        // A null result means angle 0, so the unrotated thumbnail is returned.
        if (bitmap == null) {
            return thumbnail;
        }
        // Bitmap.createBitmap may return its source for an unchanged full-size copy; recycling
        // here would then destroy the returned bitmap.
        if (bitmap == thumbnail) {
            return bitmap;
        }
        // The original is recycled only when rotation produced a separate bitmap.
        thumbnail.recycle();
        return bitmap;
    }

    // Returns null when no rotation is needed
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        if (angle == 90) {
            matrix.postRotate(90.0f);
        } else if (angle == 180) {
            matrix.postRotate(180.0f);
        } else if (angle == 270) {
            matrix.postRotate(270.0f);
        }
        // Other angles still copy the bitmap with an identity matrix.
        if (angle == 0) {
            return null;
        }
        // Example: a 90-degree turn of a 96x64 thumbnail gives 64x96; the last argument filters
        // the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
