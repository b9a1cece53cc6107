/*
 * Applies a stored Action to an ActionView later, as a Runnable, with animation on and the stored
 * mode.
 */
package unnamed;

import at.markushi.ui.ActionView;
import at.markushi.ui.action.Action;

public class ActionViewRevealTask implements Runnable {
    public final ActionView view;
    public final Action action;
    public final int mode;

    public ActionViewRevealTask(ActionView actionView, Action action, int i) {
        this.view = actionView;
        this.action = action;
        this.mode = i;
    }

    @Override
    public void run() {
        // If the view has left its window by the time this runs, nothing is changed.
        if (!this.view.isAttachedToWindow()) {
            return;
        }
        this.view.setAction(this.action, true, this.mode);
    }
}
