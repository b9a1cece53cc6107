/*
 * Dialog button handler that closes the dialog and then calls goBack on the editor, with no save
 * step. The which argument is ignored, and the dialog is dismissed first so it is closed whatever
 * goBack does to the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/** "Save the picture?" on leaving the editor, answered no: leaves without saving. */
public class ExitNoListener implements DialogInterface.OnClickListener {
    public final ColorSplash_EditorMainPhoto editor;

    public ExitNoListener(ColorSplash_EditorMainPhoto editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        editor.goBack();
    }
}
