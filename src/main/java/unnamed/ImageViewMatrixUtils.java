/*
 * Computes the matrix that maps a drawable of one size into a view of another for an ImageView
 * scale type, writing it into a caller-supplied matrix. The center scale types are computed by
 * hand, the fit types go through setRectToRect, and any other type copies the image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Utils to compute an ImageView matrix for a scale type.
 */
public class ImageViewMatrixUtils {

  /**
   * Both rects are static, so every call that takes the fit branch shares them.
   */
  public static final RectF srcRect = new RectF();
  public static final RectF dstRect = new RectF();

  /**
   * Returns null for every scale type without a ScaleToFit counterpart, and applyScaleType treats
   * that case as MATRIX.
   */
  public static Matrix.ScaleToFit toScaleToFit(ImageView.ScaleType scaleType) {
    switch (scaleType) {
      case FIT_XY:
        return Matrix.ScaleToFit.FILL;
      case FIT_START:
        return Matrix.ScaleToFit.START;
      case FIT_CENTER:
        return Matrix.ScaleToFit.CENTER;
      case FIT_END:
        return Matrix.ScaleToFit.END;
      default:
        return null;
    }
  }

  public static void applyScaleType(ImageView.ScaleType scaleType, int dwidth, int dheight,
      int vwidth, int vheight, Matrix imageMatrix, Matrix outMatrix) {
    float scale;
    float dx = 0, dy = 0;

    if (ImageView.ScaleType.CENTER == scaleType) {
      outMatrix.setTranslate((vwidth - dwidth) * 0.5f, (vheight - dheight) * 0.5f);
    } else if (ImageView.ScaleType.CENTER_CROP == scaleType) {
      // Compares aspect ratios without division: a 200x100 drawable in a 100x100 view gives 20000
      // > 10000, so the height is matched (scale 1) and dx = (100 - 200) / 2 = -50 crops the
      // sides.
      if (dwidth * vheight > vwidth * dheight) {
        scale = vheight / (float) dheight;
        float scaledDrawableWidth = dwidth * scale;
        dx = (vwidth - scaledDrawableWidth) * 0.5f;
      } else {
        scale = vwidth / (float) dwidth;
        float scaledHeightOfDrawable = dheight * scale;
        dy = (vheight - scaledHeightOfDrawable) * 0.5f;
      }
      outMatrix.setScale(scale, scale);
      outMatrix.postTranslate(dx, dy);
    } else if (ImageView.ScaleType.CENTER_INSIDE == scaleType) {
      // A drawable that already fits keeps scale 1; otherwise the smaller of the two ratios
      // shrinks it to fit, and it is then centered.
      if (dwidth <= vwidth && dheight <= vheight) {
        scale = 1.0f;
      } else {
        scale = Math.min((float) vwidth / (float) dwidth,
            (float) vheight / (float) dheight);
      }
      dx = (vwidth - dwidth * scale) * 0.5f;
      dy = (vheight - dheight * scale) * 0.5f;
      outMatrix.setScale(scale, scale);
      outMatrix.postTranslate(dx, dy);
    } else {
      Matrix.ScaleToFit scaleToFit = toScaleToFit(scaleType);
      if (scaleToFit == null) {
        // We may come here if the ScaleType is MATRIX
        outMatrix.set(imageMatrix);
      } else {
        // Generate the required transform.
        srcRect.set(0, 0, dwidth, dheight);
        dstRect.set(0, 0, vwidth, vheight);
        outMatrix.setRectToRect(srcRect, dstRect, scaleToFit);
      }
    }
  }
}
