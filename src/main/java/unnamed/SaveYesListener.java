/*
 * Answers "yes" to the keep-changes dialog: the open tool's changes are confirmed first, then the
 * flag is cleared and the editor returns to save mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/** "Keep the tool's changes?" answered yes: the open tool confirms them, the editor shows its tools again. */
public class SaveYesListener implements DialogInterface.OnClickListener {
    public final ColorSplash_EditorMainPhoto editor;
    public final ModuleCallback callback;

    public SaveYesListener(ColorSplash_EditorMainPhoto editor, ModuleCallback callback) {
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The changes must be confirmed while hasPendingSave is still true; the flag is reset only
        // afterwards.
        editor.confirmPendingSave();
        editor.hasPendingSave = false;
        editor.switchToSaveMode();
        editor.initFragments();
    }
}
