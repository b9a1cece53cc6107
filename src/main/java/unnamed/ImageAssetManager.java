/*
 * Resolves image asset ids to bitmaps for a drawable. bitmapForId looks the id up in the asset map
 * and returns a bitmap already on the asset; failing that it asks the delegate, and failing that
 * it decodes the file from the app's assets under the images folder. A loaded bitmap is stored
 * back on the asset so later calls return it at once. File loading needs the context, which comes
 * only from a callback that is a View.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Gives the bitmaps of a composition's image assets: from the delegate when there is one,
 * otherwise decoded from the images folder in the app's assets. Decoded bitmaps are kept.
 */
public class ImageAssetManager {
  public final Context context;
  public final String imagesFolder;
  public final Map<String, ImageAsset> imageAssets;
  public BitmapRenderer delegate;

  public ImageAssetManager(Drawable.Callback callback, String imagesFolder,
      BitmapRenderer delegate, Map<String, ImageAsset> imageAssets) {
    String folder = imagesFolder;
    // A trailing slash is added so the file name can simply be appended: "images" becomes
    // "images/", while a null or empty folder stays as is.
    if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
      folder += '/';
    }
    this.imagesFolder = folder;
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      this.context = null;
    } else {
      this.context = ((View) callback).getContext();
    }
    this.imageAssets = imageAssets;
    this.delegate = delegate;
  }

  public void setDelegate(BitmapRenderer delegate) {
    this.delegate = delegate;
  }

  public boolean hasSameContext(Context context) {
    // Two null contexts count as the same.
    return (context == null && this.context == null)
        || (this.context != null && this.context.equals(context));
  }

  /** The bitmap for the asset id, or null when the id is unknown or the image cannot be read. */
  public Bitmap bitmapForId(String id) {
    ImageAsset asset = imageAssets.get(id);
    if (asset == null) {
      return null;
    }
    Bitmap bitmap = asset.getBitmap();
    if (bitmap != null) {
      return bitmap;
    }
    if (delegate != null) {
      bitmap = delegate.toBitmap(asset);
      // The delegate's result is stored even when null, and a null leaves nothing cached, so the
      // delegate is asked again on the next call.
      asset.setBitmap(bitmap);
      return bitmap;
    }
    if (context == null) {
      return null;
    }
    if (TextUtils.isEmpty(imagesFolder)) {
      // Reached only when there is no delegate and there is a context, but no folder was set.
      throw new IllegalStateException("You must set an images folder before loading an image."
          + " Set it with LottieDrawable#setImagesAssetsFolder");
    }
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inScaled = true;
    opts.inDensity = 160;
    try (InputStream is = context.getAssets().open(imagesFolder + asset.getFileName())) {
      bitmap = BitmapFactory.decodeStream(is, null, opts);
    } catch (IOException e) {
      Logger.warning("Unable to open asset.", e);
      // A missing or unreadable file returns null and stores nothing, so a later call tries the
      // file again.
      return null;
    }
    asset.setBitmap(bitmap);
    return bitmap;
  }
}
