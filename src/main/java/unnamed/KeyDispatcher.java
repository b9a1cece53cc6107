/*
 * Routes a key event to the root view's shortcut handling first, and falls back to the component's
 * default dispatch.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Sends a dialog's key events first to its views, then to the dialog's own handling. */
public final class KeyDispatcher {
    private KeyDispatcher() {
    }

    /** Something whose default key handling can be reached past its overrides. */
    public abstract static class Component {
        public abstract boolean superDispatchKeyEvent(KeyEvent event);
    }

    /** True when the window's views, or else the component's default handling, took the event. */
    public static boolean dispatchKeyEvent(Component component, View root, BaseDialog dialog, KeyEvent event) {
        // With no component the event counts as unhandled, even if the root could have taken it.
        if (component == null) {
            return false;
        }
        // A null root skips straight to the component.
        if (root != null && root.dispatchKeyShortcutEvent(event)) {
            return true;
        }
        return component.superDispatchKeyEvent(event);
    }
}
