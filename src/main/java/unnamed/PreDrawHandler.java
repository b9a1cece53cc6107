/*
 * Listens on the target's view tree so the ghost follows the target every frame and the
 * disappearing transition ends once the ghost has taken over.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * Before each frame of the ghost's target: takes the target's current matrix for the ghost to draw
 * with, redraws the ghost, and ends the disappearing transition it was waiting for.
 */
public class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final GhostView ghost;

    public PreDrawHandler(GhostView ghost) {
        this.ghost = ghost;
    }

    @Override
    public boolean onPreDraw() {
        // The matrix is re-read each frame, so the ghost tracks any animation of the target.
        ghost.matrix = ghost.target.getMatrix();
        ghost.postInvalidateOnAnimation();
        // Runs once: clearing startParent and startView makes later frames skip this block.
        if (ghost.startParent != null && ghost.startView != null) {
            ghost.startParent.endViewTransition(ghost.startView);
            ghost.startParent.postInvalidateOnAnimation();
            ghost.startParent = null;
            ghost.startView = null;
        }
        // Returning true lets the frame proceed.
        return true;
    }
}
