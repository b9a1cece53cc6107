/*
 * Dialog button listener that ends the dialog it is attached to and changes nothing in the editor.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/** The editor dialogs' cancel button: closes the dialog and nothing else changes. */
public class CancelListener implements DialogInterface.OnClickListener {
    public final ColorSplash_EditorMainPhoto editor;

    public CancelListener(ColorSplash_EditorMainPhoto editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls cancel rather than dismiss, so any OnCancelListener on the dialog also runs before
        // it closes.
        dialog.cancel();
    }
}
