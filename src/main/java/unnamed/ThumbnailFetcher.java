/*
 * Supplies the image loader with an InputStream of the media store's precomputed mini thumbnail
 * for a content Uri. loadData takes the image id from the Uri, queries MediaStore for the
 * thumbnail file path, opens that file and reports the result through the callback. The open
 * stream stays in a field until cleanup closes it.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reads the media store's ready-made MINI thumbnail of an image Uri. */
public class ThumbnailFetcher implements DataFetcher<InputStream> {
    public final Context context;
    public final Uri uri;
    /**
     * Set only by a successful loadData and reset by cleanup. cleanup must follow a successful
     * load, or the file stays open.
     */
    public InputStream stream;

    public ThumbnailFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static ThumbnailFetcher create(Context context, Uri uri) {
        return new ThumbnailFetcher(context, uri);
    }

    /** The thumbnail file's path, or null when the media store has none. */
    public String queryThumbnailPath() {
        // parseId reads the last path segment as the id. A segment that is not a number throws
        // NumberFormatException, a RuntimeException that loadData reports as a failure.
        long id = ContentUris.parseId(uri);
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.DATA},
                MediaStore.Images.Thumbnails.IMAGE_ID + " = ? AND " + MediaStore.Images.Thumbnails.KIND + " = ?",
                new String[]{String.valueOf(id), String.valueOf(MediaStore.Images.Thumbnails.MINI_KIND)}, null)) {
            // A null cursor and an empty result both mean there is no thumbnail; only the first
            // row's path is used.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public void loadData(Request.Priority priority, DataCallback<? super InputStream> callback) {
        try {
            String path = queryThumbnailPath();
            // The media store can list a path whose file no longer exists, so the file is checked
            // before it is opened.
            if (path == null || !new File(path).isFile()) {
                throw new FileNotFoundException("No thumbnail for " + uri);
            }
            stream = new FileInputStream(path);
        } catch (IOException | RuntimeException e) {
            callback.onLoadFailed(e);
            return;
        }
        // onDataReady sits outside the try, so an exception thrown by the callback is not also
        // reported as a load failure.
        callback.onDataReady(stream);
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
            stream = null;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}
