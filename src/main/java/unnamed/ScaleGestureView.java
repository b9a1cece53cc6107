/*
 * Gesture detector that adds pinch scaling to the base class. A platform ScaleGestureDetector
 * reports events to ScaleListener, and its in-progress flag answers isScaling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(8)
public class ScaleGestureView extends BaseGestureDetector {
    public final ScaleGestureDetector scaleDetector;

    public ScaleGestureView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees each event before the base class, so isScaling already reflects
        // this event when the base handles it.
        scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
