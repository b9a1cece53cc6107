/*
 * Forwards events to one listener: a() calls onClick with the container only when Iga.a accepts
 * the owner, the listener and Gga.a, while a(MotionEvent) always hands the event to onTouch with a
 * null view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

public final class ClickTouchListener implements vI {
    public final Iga owner;
    public final _ga listener;
    public final ViewGroup container;

    public ClickTouchListener(Iga owner, _ga listener, ViewGroup container) {
        this.owner = owner;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public final void a() {
        if (Iga.a(this.owner, this.listener, Gga.a)) {
            this.listener.onClick(this.container);
        }

    }

    @Override
    public final void a(MotionEvent it) {
        this.listener.onTouch(null, it);
    }
}
