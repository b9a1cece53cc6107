/*
 * Settings dialog that adds one size slider row to the base layout. It forwards each new width to
 * an optional listener.
 */
package unnamed;

import android.widget.LinearLayout;

/** Eraser settings: the eraser's width. */
public class EraserSettingsDialog extends SettingsDialogBase {
    /** Told when the user changes the width. */
    public interface Listener {
        void onSizeChanged(int width);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void addRows(LinearLayout root) {
        // The listener is read on each change, so setting it later takes effect immediately.
        // Changes made while it is null are dropped.
        addSeekRow(root, "Size", 100, 50, width -> {
            if (listener != null) {
                listener.onSizeChanged(width);
            }
        });
    }
}
