// Stand-in for androidx.transition.ChangeTransform (library androidx.transition:transition): the
// transition of a view's transform; PathAnimatorMatrix moves the view's animation matrix.
package androidx.transition;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

/**
 * Captures and animates nothing in this stub; the real ChangeTransform records each view's matrix
 * and drives a PathAnimatorMatrix from its animator.
 */
public class ChangeTransform extends Transition {

    /** The view's start matrix, with a translation that follows the animated point. */
    public static class PathAnimatorMatrix {
        private final Matrix mMatrix = new Matrix();
        private final View mView;
        private final float[] mValues;
        private float mTranslationX;
        private float mTranslationY;

        public PathAnimatorMatrix(View view, float[] values) {
            mView = view;
            mValues = values.clone();
            mTranslationX = mValues[Matrix.MTRANS_X];
            mTranslationY = mValues[Matrix.MTRANS_Y];
            setAnimationMatrix();
        }

        public void setTranslation(PointF translation) {
            mTranslationX = translation.x;
            mTranslationY = translation.y;
            setAnimationMatrix();
        }

        public Matrix getMatrix() {
            return mMatrix;
        }

        private void setAnimationMatrix() {
            mValues[Matrix.MTRANS_X] = mTranslationX;
            mValues[Matrix.MTRANS_Y] = mTranslationY;
            mMatrix.setValues(mValues);
            mView.setAnimationMatrix(mMatrix);
        }
    }
}
