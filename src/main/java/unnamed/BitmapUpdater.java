/*
 * Rebuilds the masked preview of a ShapeZoomImageView when run: a copy of the source bitmap, with
 * the same config and mutability, is blended with the view's shape bitmap in SRC_ATOP mode and
 * shown in maskedImageView.
 */
package unnamed;

import android.graphics.PorterDuff;

import com.briledor.photolabphotoeditor.views.ShapeZoomImageView;

public class BitmapUpdater implements Runnable {
    public final ShapeZoomImageView view;

    public BitmapUpdater(ShapeZoomImageView shapeZoomImageView) {
        this.view = shapeZoomImageView;
    }

    @Override
    public void run() {
        this.view.maskedImageView.setImageBitmap(ShapeZoomImageView.applyBlendMode(this.view.getResources(), this.view.getSourceBitmap().copy(this.view.getSourceBitmap().getConfig(), this.view.getSourceBitmap().isMutable()), ShapeZoomImageView.getShapeBitmap(this.view), PorterDuff.Mode.SRC_ATOP));
    }
}
