/*
 * Common fling-scroller interface; callers call fling, then call computeScrollOffset once per
 * frame and read getCurrX and getCurrY until it returns false.
 */
package unnamed;

/** A fling scroller, backed by a Scroller or an OverScroller. */
public abstract class ScrollerBase {
    public abstract int getCurrX();

    public abstract int getCurrY();

    /**
     * Scroll limits are given as min and max per axis; overX and overY give the distance allowed
     * past them.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
            int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    /** Advances the animation; false once it has finished. */
    public abstract boolean computeScrollOffset();

    public abstract boolean isFinished();
}
