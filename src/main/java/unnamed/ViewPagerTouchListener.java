package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Dispatches the first down event once more to the touched view, then hands
 * every event to the pager touch handler.
 */
public final class ViewPagerTouchListener implements View.OnTouchListener {
    public boolean dispatching;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the outer call re-dispatches a down event; the nested call falls through to the
        // pager handler.
        if (!dispatching && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dispatching = true;
            // the flag keeps the re-dispatched event from being dispatched again
            v.dispatchTouchEvent(event);
            dispatching = false;
            // Returning true claims the gesture for this view in both paths.
            return true;
        }
        ViewPager target = (ViewPager) v;
        PagerTouchHandler.endPagerDrag(target, event);
        return true;
    }
}
