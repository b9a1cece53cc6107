/*
 * Keeps a Matrix as the single source of truth and derives x, y, zoom and rotation from it again
 * after every change. All changes are post-applied, so translations, zooms and rotations act in
 * outer, screen coordinates, and pivots are given in those coordinates. Only uniform scales and
 * rotations are applied, which is what lets zoom and rotation be read back from two matrix
 * entries.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * The position of zoomable content: translation (x, y), zoom and rotation, kept in a Matrix.
 * Float comparisons use a small tolerance, since values come from repeated float math.
 */
public class MatrixProvider {
    /** Values closer than this are equal. */
    public static final float EPSILON = 0.001f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float x;
    private float y;
    private float zoom = 1f;
    private float rotation;

    public static boolean floatEquals(float a, float b) {
        return a >= b - EPSILON && a <= b + EPSILON;
    }

    public static boolean isEqual(float a, float b) {
        return floatEquals(a, b);
    }

    /** -1, 0 or 1, treating values within EPSILON as equal. */
    public static int compare(float a, float b) {
        // Example: compare(1.0005f, 1f) is 0, and compare(1.002f, 1f) is 1.
        return a > b + EPSILON ? 1 : (a < b - EPSILON ? -1 : 0);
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

    /** Copies the state's matrix into {@code out}. */
    public void getMatrix(Matrix out) {
        out.set(matrix);
    }

    public void translateBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        updateFromMatrix();
    }

    public void translateTo(float x, float y) {
        // Moves by the difference from the current translation, so the rest of the transform stays
        // as it is.
        matrix.postTranslate(-this.x + x, -this.y + y);
        updateFromMatrix();
    }

    /** Zooms by {@code factor} around the point (pivotX, pivotY). */
    public void zoomBy(float factor, float pivotX, float pivotY) {
        matrix.postScale(factor, factor, pivotX, pivotY);
        updateFromMatrix();
    }

    /** Zooms to {@code zoom} around the point (pivotX, pivotY). */
    public void zoomTo(float zoom, float pivotX, float pivotY) {
        // Turned into a relative factor: at zoom 2, zoomTo(3) scales by 1.5.
        zoomBy(zoom / this.zoom, pivotX, pivotY);
    }

    public void rotateBy(float degrees, float pivotX, float pivotY) {
        matrix.postRotate(degrees, pivotX, pivotY);
        updateFromMatrix();
    }

    public void set(float x, float y, float zoom, float rotation) {
        matrix.reset();
        // Scale comes first, then rotation, then translation, so x and y end up exactly as given
        // instead of being scaled or rotated.
        if (zoom != 1f) {
            matrix.postScale(zoom, zoom);
        }
        if (rotation != 0f) {
            matrix.postRotate(rotation);
        }
        matrix.postTranslate(x, y);
        updateFromMatrix();
    }

    private void updateFromMatrix() {
        matrix.getValues(values);
        x = values[Matrix.MTRANS_X];
        y = values[Matrix.MTRANS_Y];
        // With zoom 2 and rotation 90, MSCALE_X is 0 and MSKEW_Y is 2, which gives a hypot of 2
        // and an atan2 of 90 degrees.
        zoom = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }
}
