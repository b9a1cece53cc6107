/*
 * Wraps the platform Scroller behind the ScrollerBase interface, forwarding each call to the one
 * Scroller created from the context. fling passes the start point, velocities and min/max bounds
 * on unchanged.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FlingScroller extends ScrollerBase {

    public final Scroller scroller;

    public FlingScroller(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean computeScrollOffset() {
        // Returns true while scrolling is still in progress and updates the current position, so
        // getCurrX and getCurrY should be read after calling it.
        return scroller.computeScrollOffset();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
