/*
 * Scan callback built with a PhotoWallpaperAdapter and a file name; when the scan completes it
 * hands the scanned path and that name to PhotoWallpaperAdapter.setAsWallpaper.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Once the media scan of a creation is done, sets the scanned file as the wallpaper. */
public class MediaScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PhotoWallpaperAdapter adapter;
    public final String newFileName;

    public MediaScanCompleteListener(PhotoWallpaperAdapter adapter, String newFileName) {
        this.adapter = adapter;
        this.newFileName = newFileName;
    }

    /**
     * Only the path reaches setAsWallpaper, together with the file name fixed at construction.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scan reports on its own thread; the wallpaper and its toast are set on the UI thread.
        PhotoWallpaperAdapter.getActivity(adapter).runOnUiThread(() -> PhotoWallpaperAdapter.setAsWallpaper(adapter, newFileName, path));
    }
}
