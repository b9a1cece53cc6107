/*
 * Answers "no" to the keep-changes dialog: the pending save flag is cleared without confirming,
 * and the editor goes back to save mode and rebuilds its tool fragments.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/** "Keep the tool's changes?" answered no: they are dropped, the editor shows its tools again. */
public class SaveNoListener implements DialogInterface.OnClickListener {
    public final ColorSplash_EditorMainPhoto editor;
    public final ModuleCallback callback;

    public SaveNoListener(ColorSplash_EditorMainPhoto editor, ModuleCallback callback) {
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is cleared before switching modes, so the editor does not treat the dropped
        // changes as still waiting.
        editor.hasPendingSave = false;
        editor.switchToSaveMode();
        editor.initFragments();
    }
}
