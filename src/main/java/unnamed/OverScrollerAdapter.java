/*
 * Adapts an android.widget.OverScroller to ScrollerBase, forwarding each call to the wrapped
 * scroller. The one addition is pendingStart: when a caller sets it, the next computeScrollOffset
 * advances the scroller once and discards that step before computing the step it reports, then
 * clears the flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * Marks the class as needing API level 9, where OverScroller was added; the annotation only
 * silences lint and adds no runtime check.
 */
@TargetApi(9)
public class OverScrollerAdapter extends ScrollerBase {
    public final OverScroller scroller;
    // When set, one extra scroll step is computed before the reported one.
    public boolean pendingStart = false;

    public OverScrollerAdapter(Context context) {
        this.scroller = new OverScroller(context);
    }

    @Override // unnamed.ScrollerBase
    public int getCurrX() {
        return this.scroller.getCurrX();
    }

    @Override // unnamed.ScrollerBase
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override // unnamed.ScrollerBase
    public void forceFinished(boolean finished) {
        this.scroller.forceFinished(finished);
    }

    @Override // unnamed.ScrollerBase
    public boolean computeScrollOffset() {
        if (this.pendingStart) {
            this.scroller.computeScrollOffset();
            this.pendingStart = false;
        }
        return this.scroller.computeScrollOffset();
    }

    @Override // unnamed.ScrollerBase
    public int getCurrY() {
        return this.scroller.getCurrY();
    }

    @Override // unnamed.ScrollerBase
    public boolean isFinished() {
        return this.scroller.isFinished();
    }
}
