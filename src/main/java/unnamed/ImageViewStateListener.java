package unnamed;

import android.graphics.Matrix;

import com.alexvasilkov.gestures.views.GestureImageView;

public class ImageViewStateListener implements BaseTouchListener.StateListener {
    public final GestureImageView view;

    public ImageViewStateListener(GestureImageView gestureImageView) {
        this.view = gestureImageView;
    }

    /**
     * Both overloads show a state on the view. On a change, only the new state is forwarded.
     */
    @Override
    public void onStateChanged(MatrixProvider state) {
        applyState(state);
    }

    @Override
    public void onStateChanged(MatrixProvider oldScale, MatrixProvider newScale) {
        applyState(newScale);
    }

    /** Shows the picture as the state places it. */
    private void applyState(MatrixProvider state) {
        Matrix matrix = new Matrix();
        state.getMatrix(matrix);
        this.view.setImageMatrix(matrix);
    }
}
