/*
 * Keeps a view transform in one Matrix and caches x, y, zoom and rotation read back from it.
 * translateBy, zoomTo and rotateTo post-apply a change and then refresh only the cached values
 * that change can alter. The cache and the matrix stay in step as long as the matrix is changed
 * only through these methods or set.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * A 2D view transform made of a translation, a uniform zoom and a rotation (degrees), kept as a
 * matrix; x, y, zoom and rotation are read back from it after every change.
 */
public class TransformState {
  /** Values closer than this count as equal. */
  public static final float EPSILON = 0.001f;

  public final Matrix matrix = new Matrix();
  public final float[] matrixValues = new float[9];
  public float x;
  public float y;
  public float zoom = 1f;
  public float rotation;

  public static boolean isEqual(float a, float b) {
    // Inclusive band: 1.0 and 1.0005 count as equal, 1.0 and 1.002 do not.
    return a >= b - EPSILON && a <= b + EPSILON;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getZoom() {
    return zoom;
  }

  public float getRotation() {
    return rotation;
  }

  /** Copies this transform into the given matrix. */
  public void get(Matrix outMatrix) {
    outMatrix.set(matrix);
  }

  public void set(TransformState other) {
    x = other.x;
    y = other.y;
    zoom = other.zoom;
    rotation = other.rotation;
    // Copies values rather than the matrix reference, so the two states stay independent
    // afterwards.
    matrix.set(other.matrix);
  }

  public void translateBy(float dx, float dy) {
    matrix.postTranslate(dx, dy);
    updateFromMatrix(false, false);
  }

  /** Scales to the given zoom, keeping the pivot point in place. */
  public void zoomTo(float zoom, float pivotX, float pivotY) {
    // Scales by the ratio to the current zoom, so zoomTo(2) from zoom 1.5 posts a factor of about
    // 1.33. A current zoom of 0 makes the factor infinite.
    matrix.postScale(zoom / this.zoom, zoom / this.zoom, pivotX, pivotY);
    updateFromMatrix(true, false);
  }

  /** Turns to the given rotation, keeping the pivot point in place. */
  public void rotateTo(float rotation, float pivotX, float pivotY) {
    // Posts only the difference from the cached angle, so going from 30 to 45 turns by 15 about
    // the pivot.
    matrix.postRotate(-this.rotation + rotation, pivotX, pivotY);
    updateFromMatrix(false, true);
  }

  public void updateFromMatrix(boolean updateZoom, boolean updateRotation) {
    matrix.getValues(matrixValues);
    // Translation is refreshed on every update, because zooming or turning about a pivot also
    // moves it.
    x = matrixValues[Matrix.MTRANS_X];
    y = matrixValues[Matrix.MTRANS_Y];
    if (updateZoom) {
      // Under a uniform scale s and rotation t, skewY is s·sin t and scaleY is s·cos t, so their
      // hypot is s. Zoom 2 turned 90 degrees gives hypot(2, 0) = 2.
      zoom = (float) Math.hypot(matrixValues[Matrix.MSKEW_Y], matrixValues[Matrix.MSCALE_Y]);
    }
    if (updateRotation) {
      // atan2 of the same pair returns t within -180 to 180 degrees, so a rotation to 270 reads
      // back as -90.
      rotation = (float) Math.toDegrees(
          Math.atan2(matrixValues[Matrix.MSKEW_Y], matrixValues[Matrix.MSCALE_Y]));
    }
  }

  @Override
  public String toString() {
    return "{x=" + x + ",y=" + y + ",zoom=" + zoom + ",rotation=" + rotation + "}";
  }
}
