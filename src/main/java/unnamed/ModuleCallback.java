/*
 * Handles a colour splash editor tool, either confirming its changes or applying them to the
 * editor's photo.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

/** A tool open in the colour splash editor: keeps (confirm) or applies its changes to the photo. */
public interface ModuleCallback {
    void confirm(ColorSplash_EditorMainPhoto editor);

    void apply(ColorSplash_EditorMainPhoto editor);
}
