/*
 * Animates a crop view between two captured states over 300 ms. The crop window rectangle, eight
 * bound coordinates and the nine image-matrix values are each blended linearly from start to end,
 * and every frame writes the blended values straight into the overlay and the image view. Both
 * states must be captured with setStartState and setEndState before the animation runs, because
 * frames read them directly.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;
    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public final float[] startMatrixValues = new float[9];
    public final float[] endMatrixValues = new float[9];
    public final RectF currentRect = new RectF();
    public final float[] currentPoints = new float[8];
    public final float[] currentMatrixValues = new float[9];

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    public void setEndState(float[] points, Matrix matrix) {
        System.arraycopy(points, 0, endPoints, 0, 8);
        // The rectangle is read from the overlay, not passed in, so the overlay must already show
        // the end crop window when this is called.
        endRect.set(cropOverlayView.getCropWindowRect());
        matrix.getValues(endMatrixValues);
    }

    public void setStartState(float[] points, Matrix matrix) {
        // reset clears any earlier run of this animation before the new start state is recorded.
        reset();
        System.arraycopy(points, 0, startPoints, 0, 8);
        startRect.set(cropOverlayView.getCropWindowRect());
        matrix.getValues(startMatrixValues);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Each edge is start + (end - start) * t; for example, a left edge going from 10 to 30 is
        // 20 at t = 0.5.
        currentRect.left = startRect.left + (endRect.left - startRect.left) * interpolatedTime;
        currentRect.top = startRect.top + (endRect.top - startRect.top) * interpolatedTime;
        currentRect.right = startRect.right + (endRect.right - startRect.right) * interpolatedTime;
        currentRect.bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * interpolatedTime;
        cropOverlayView.setCropWindowRect(currentRect);

        int j;
        for (j = 0; j < currentPoints.length; ++j) {
            currentPoints[j] = startPoints[j] + (endPoints[j] - startPoints[j]) * interpolatedTime;
        }

        cropOverlayView.setBounds(currentPoints, imageView.getWidth(), imageView.getHeight());

        // The matrix is blended entry by entry, not decomposed into scale and translation.
        for (j = 0; j < currentMatrixValues.length; ++j) {
            currentMatrixValues[j] = startMatrixValues[j] + (endMatrixValues[j] - startMatrixValues[j]) * interpolatedTime;
        }

        // The matrix is written back through setImageMatrix so the view picks up the change, then
        // both views are redrawn.
        Matrix m = imageView.getImageMatrix();
        m.setValues(currentMatrixValues);
        imageView.setImageMatrix(m);
        imageView.invalidate();
        cropOverlayView.invalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Frames wrote their values into the views themselves, so the last frame's crop window and
        // matrix remain after the animation is cleared.
        imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
