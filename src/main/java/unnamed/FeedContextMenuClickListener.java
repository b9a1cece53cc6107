/*
 * Click listener bound to a feed context menu. Its onClick takes no action, so clicks routed
 * through it have no effect.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.view.ColorSplash_FeedContextMenu;

public class FeedContextMenuClickListener
        implements
        View.OnClickListener {
    public final ColorSplash_FeedContextMenu menu;

    public FeedContextMenuClickListener(ColorSplash_FeedContextMenu contextMenu) {
        this.menu = contextMenu;
    }

    @Override
    public void onClick(View v) {
    }
}
