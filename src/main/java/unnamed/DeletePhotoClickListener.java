/*
 * Forwards a delete tap to the context menu's listener, together with the menu's item position.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.view.ColorSplash_FeedContextMenu;

/** The feed menu's delete button: tells the menu's listener, if one is set, about the menu's item. */
public class DeletePhotoClickListener implements View.OnClickListener {
    public final ColorSplash_FeedContextMenu menu;

    public DeletePhotoClickListener(ColorSplash_FeedContextMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows whatever item the menu shows then;
        // with no listener set, the tap does nothing.
        if (menu.listener != null) {
            menu.listener.onDeletePhoto(menu.itemPosition);
        }
    }
}
