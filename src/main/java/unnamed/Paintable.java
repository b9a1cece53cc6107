/*
 * Implementers are given a PaintState, draw from it and expose a listener list whose update
 * receives one spot's position and HSV colour.
 */
package unnamed;

import java.util.List;

/** Something drawn from a {@link PaintState} (e.g. a colour wheel), remembering where each colour went. */
public interface Paintable {
    /** One drawn colour spot: its position and HSV colour. */
    interface Listener {
        void update(float x, float y, float[] hsv);
    }

    PaintState getState();

    List<Listener> getListeners();

    void setState(PaintState state);

    void draw();
}
