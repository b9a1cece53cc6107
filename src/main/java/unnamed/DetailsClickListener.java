/*
 * Opens the detail screen for one entry of the creations list. The entry's path is looked up by
 * position and stored in the shared EditorState before the screen starts; the intent itself
 * carries no extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoDetailActivity;

import java.io.File;

/** A creation's picture opens it full screen in the photo detail screen. */
public class DetailsClickListener implements View.OnClickListener {
    public final PhotoWallpaperAdapter adapter;
    public final int position;

    public DetailsClickListener(PhotoWallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity = PhotoWallpaperAdapter.getActivity(adapter);
        // position was captured when the listener was made, and it indexes the adapter's static
        // path list.
        EditorState.getInstance().tempFile = new File(PhotoWallpaperAdapter.photoPaths.get(position));
        activity.startActivity(new Intent(activity, PhotoDetailActivity.class));
    }
}
