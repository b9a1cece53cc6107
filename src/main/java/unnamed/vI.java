package unnamed;

import android.view.MotionEvent;

/** Receiver of a gesture's click and of its raw touch events. */
public interface vI {
    /** A click. */
    void a();

    /** A touch event. */
    void a(MotionEvent event);
}
