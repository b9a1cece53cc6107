/*
 * Calls goBack on the color splash main photo for whichever dialog button is clicked, since the
 * button index i is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;

public class PhotoDialogClickListener implements DialogInterface.OnClickListener {
    public final ColorSplash_EditorMainPhoto photo;

    public PhotoDialogClickListener(ColorSplash_EditorMainPhoto mainPhoto) {
        this.photo = mainPhoto;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.photo.goBack();
    }
}
