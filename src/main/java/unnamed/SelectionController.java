/*
 * Sets the cursor of the host's text input after pending UI work, for example after its text was
 * replaced.
 */
package unnamed;

import android.widget.EditText;

/** Moves the cursor of a text input, e.g. after its text was replaced. */
public class SelectionController {
    /** The screen part that owns the text input. */
    public static class Host {
        public EditText textInput;
    }

    public final Host host;

    public SelectionController(Host host) {
        this.host = host;
    }

    /** Focuses the input and puts the cursor at {@code position}, after pending layout. */
    public void selectLater(int position) {
        // post runs the runnable on the UI thread after the current work, so the cursor is placed
        // once the new text is laid out. host.textInput must be set before this call.
        host.textInput.post(new SelectionRunnable(this, position));
    }
}
