/*
 * Immutable 3x3 float matrix: the values are cloned on the way in and on the way out, and inverse
 * builds the adjugate divided by the determinant.
 */
package unnamed;

/** A 3x3 matrix (row-major, as android.graphics.Matrix values) with its inverse. */
public final class Matrix3 {
    private final float[] values;

    public Matrix3(float[] values) {
        if (values.length != 9) {
            throw new IllegalArgumentException("a 3x3 matrix needs 9 values");
        }
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    /** The inverse matrix; throws when the matrix is singular. */
    public Matrix3 inverse() {
        float[] m = values;
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        float ca = e * i - f * h;
        float cb = -(d * i - f * g);
        float cc = d * h - e * g;
        // The determinant is expanded along the first row with cofactors ca, cb and cc, which also
        // form the first column of the result. Example: the diagonal 2, 2, 1 gives det 4 and the
        // inverse diagonal 0.5, 0.5, 1.
        float det = a * ca + b * cb + c * cc;
        if (det == 0f) {
            throw new IllegalStateException("matrix is not invertible");
        }
        float[] r = {
                ca / det, -(b * i - c * h) / det, (b * f - c * e) / det,
                cb / det, (a * i - c * g) / det, -(a * f - c * d) / det,
                cc / det, -(a * h - b * g) / det, (a * e - b * d) / det};
        return new Matrix3(r);
    }
}
