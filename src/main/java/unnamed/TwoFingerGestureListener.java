/*
 * Callbacks that a two-finger gesture detector calls on the touched view, with the detector passed
 * so its measurements can be read.
 */
package unnamed;

import android.view.View;

/** Told about a two-finger gesture (pinch, rotate) recognised by a {@link TwoFingerGestureDetector}. */
public interface TwoFingerGestureListener {
    /** A gesture starts; return false to ignore it. */
    boolean onGestureStart(View view, TwoFingerGestureDetector detector);

    /** The fingers moved; return true once the change was used, so the next update is measured from here. */
    boolean onGestureUpdate(View view, TwoFingerGestureDetector detector);

    void onGestureEnd(View view, TwoFingerGestureDetector detector);
}
