// Stand-in for androidx.transition.ChangeBounds (library androidx.transition:transition): the
// transition of a view's bounds; ViewBounds moves a view's corners while they animate.
package androidx.transition;

import android.graphics.PointF;
import android.view.View;

/**
 * Captures no values and builds no animator in this stub; the real ChangeBounds records each
 * view's bounds and animates them, using a ViewBounds when both corners move.
 */
public class ChangeBounds extends Transition {

    /** Collects the animated top-left and bottom-right corners and applies both to the view together. */
    public static class ViewBounds {
        private final View mView;
        private int mLeft;
        private int mTop;
        private int mRight;
        private int mBottom;
        private int mTopLeftCalls;
        private int mBottomRightCalls;

        public ViewBounds(View view) {
            mView = view;
        }

        public void setTopLeft(PointF topLeft) {
            mLeft = Math.round(topLeft.x);
            mTop = Math.round(topLeft.y);
            mTopLeftCalls++;
            if (mTopLeftCalls == mBottomRightCalls) {
                apply();
            }
        }

        public void setBottomRight(PointF bottomRight) {
            mRight = Math.round(bottomRight.x);
            mBottom = Math.round(bottomRight.y);
            mBottomRightCalls++;
            if (mTopLeftCalls == mBottomRightCalls) {
                apply();
            }
        }

        private void apply() {
            mView.setLeftTopRightBottom(mLeft, mTop, mRight, mBottom);
            mTopLeftCalls = 0;
            mBottomRightCalls = 0;
        }
    }
}
