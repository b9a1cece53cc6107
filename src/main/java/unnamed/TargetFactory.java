/*
 * Picks the ImageView target for a requested resource class: Bitmap gets a BitmapViewTarget, and
 * Drawable or any subclass gets a DrawableImageViewTarget. The unchecked casts rely on these class
 * checks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TargetFactory {
    public <Z> ResultTarget<ImageView, Z> buildTarget(ImageView imageView, Class<Z> cls) {
        if (Bitmap.class.equals(cls)) {
            return (ResultTarget<ImageView, Z>) new BitmapViewTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ResultTarget<ImageView, Z>) new DrawableImageViewTarget(imageView);
        }
        // Any other class is rejected with an IllegalArgumentException that names the class.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Unhandled class: ");
        stringBuilder.append(cls);
        stringBuilder.append(", try .as*(Class).transcode(ResourceTranscoder)");
        throw new IllegalArgumentException(stringBuilder.toString());
    }
}
