/*
 * Image loader target that shows a loaded bitmap on the owner host's overlay view after passing it
 * through BitmapUtil.process with 20. Failure and start events do nothing, so a failed load leaves
 * the overlay as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class OverlayBitmapCallback implements ImageLoaderTarget {
  public final OverlayTool owner;
  public OverlayBitmapCallback(OverlayTool owner) {
    this.owner = owner;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source from) {
    owner.host.ivOverlay.setImageBitmap(BitmapUtil.process(bitmap, 20));
  }

  @Override
  public void onLoadFailed(Exception e, Drawable errorDrawable) {
  }

  @Override
  public void onLoadStarted(Drawable placeHolderDrawable) {
  }
}
