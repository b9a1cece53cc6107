/*
 * Checks that BaseTouchListener, when the finger is lifted, brings the zoom and pan held by its
 * MatrixProvider back within their limits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseTouchListenerTest {

    @Test
    public void liftingTheFingerBringsThePictureBackWithinItsLimits() {
        View view = new View(RuntimeEnvironment.getApplication());
        BaseTouchListener controller = new BaseTouchListener(view);
        // The view is laid out as 100 x 80 before the state is changed, because the pan limits
        // follow from the view's size.
        view.layout(0, 0, 100, 80);
        MatrixProvider state = controller.getState();
        // A zoom of 3 is above the maximum, and this translation puts the picture far outside the
        // view, so both limits must act on release.
        state.zoomTo(3f, 0f, 0f);
        state.translateBy(500f, -500f);

        // Only an ACTION_UP is sent; no down or move event is needed for the clamp.
        controller.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0));

        // Zoom back to the maximum (2), then the 200 x 160 picture may move only until its edges
        // meet the view's: x in [-100, 0], y in [-80, 0].
        assertEquals(2f, state.getZoom(), 0.01f);
        assertEquals(0f, state.getX(), 0.01f);
        assertEquals(-80f, state.getY(), 0.01f);
    }
}
