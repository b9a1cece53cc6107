/*
 * Lets a key dispatcher fall back to a dialog's default key handling by sending events to the
 * dialog's superDispatchKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

/** Reaches a {@link BaseDialog}'s default key handling. */
public final class DialogKeyComponent extends KeyDispatcher.Component {
    public final BaseDialog dialog;

    public DialogKeyComponent(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return dialog.superDispatchKeyEvent(event);
    }
}
