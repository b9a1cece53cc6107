/*
 * Dialog button handler that dismisses the dialog before calling openSaveShare on the editor, so
 * the dialog is already closed when the save and share step begins. The which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/** "Save the picture?" on leaving the editor, answered yes: goes on to the save and share screen. */
public class ExitYesListener implements DialogInterface.OnClickListener {
    public final ColorSplash_EditorMainPhoto editor;

    public ExitYesListener(ColorSplash_EditorMainPhoto editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        editor.openSaveShare();
    }
}
