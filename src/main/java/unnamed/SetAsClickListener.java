/*
 * The position is fixed when the listener is made. The path is read from the adapter's static list
 * at click time and given to scanMediaFile with its file name.
 */
package unnamed;

import android.view.View;

import java.io.File;

/** "Set as" on a creation: the file is scanned into the media store, then made the wallpaper. */
public class SetAsClickListener implements View.OnClickListener {
    public final PhotoWallpaperAdapter adapter;
    public final int position;

    public SetAsClickListener(PhotoWallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String path = PhotoWallpaperAdapter.photoPaths.get(position);
        adapter.scanMediaFile(new File(path).getName(), path);
    }
}
