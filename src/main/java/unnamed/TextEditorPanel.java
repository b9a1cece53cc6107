/*
 * Registers an EditTextWatcher on the input at construction and hands it this panel, so the
 * watcher can reach the preview; each new panel adds another watcher.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

/** The text-entry panel: the input and the preview that mirrors it. */
public class TextEditorPanel {
    public EditText editText;
    public TextView previewText;

    public TextEditorPanel(EditText editText, TextView previewText) {
        this.editText = editText;
        this.previewText = previewText;
        editText.addTextChangedListener(new EditTextWatcher(this));
    }
}
