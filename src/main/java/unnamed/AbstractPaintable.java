package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents something that can be painted.
 */
public abstract class AbstractPaintable implements Paintable {

    public PaintState state;
    public List<Listener> listeners = new ArrayList<>();

    /**
     * Maps alpha from 0 to 1 onto 0 to 255, e.g. 0.5 gives 128.
     */
    public int getAlpha() {
        return Math.round(state.alpha * 255.0F);
    }

    @Override
    public PaintState getState() {
        if (state == null) {
            state = new PaintState();
        }
        return state;
    }

    @Override
    public List<Listener> getListeners() {
        return listeners;
    }

    /**
     * Replacing the state also drops every registered listener.
     */
    @Override
    public void setState(PaintState state) {
        this.state = state;
        this.listeners.clear();
    }

    /**
     * Example: tolerance/radius of 0.5 gives asin 0.5236 and 3.0631/0.5236 + 0.5 = 6.35, so 6
     * segments; a ratio above 1 makes asin NaN, which casts to 0 and yields 1.
     */
    public int computeSegmentCount(float radius, float tolerance) {
        // At least one segment; the count grows as the tolerance shrinks relative to the radius
        return Math.max(1, (int) (3.063052912151454 / Math.asin(tolerance / radius) + 0.5));
    }
}
