/*
 * Forwards the feed menu's share tap to the menu's listener, together with the item position.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.view.ColorSplash_FeedContextMenu;

/** The feed menu's share button: tells the menu's listener, if one is set, about the menu's item. */
public class SharePhotoClickListener implements View.OnClickListener {
    public final ColorSplash_FeedContextMenu menu;

    public SharePhotoClickListener(ColorSplash_FeedContextMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time. With no listener set, the tap is ignored.
        if (menu.listener != null) {
            menu.listener.onSharePhoto(menu.itemPosition);
        }
    }
}
