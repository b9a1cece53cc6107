/*
 * Loads images and videos from content URIs with the media authority. When the request has a
 * target size that fits a thumbnail bucket, it prefers a MediaStore thumbnail; otherwise it falls
 * back to the content stream. The orientation read from the media row is attached to either
 * result, and both results are reported as coming from disk.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class MediaStoreThumbnailFetcher extends ContentUriFetcher {
    public static final String[] ORIENTATION_PROJECTION = {"orientation"};

    /**
     * Thumbnail buckets: kind is passed to getThumbnail as the MediaStore thumbnail kind, and the
     * maxima bound the target size; FULL uses -1 for both and is the catch-all bucket.
     */
    enum ThumbnailSize {
        MICRO(3, 96, 96),
        MINI(1, 512, 384),
        FULL(2, -1, -1);

        public final int kind;
        public final int maxHeight;
        public final int maxWidth;

        ThumbnailSize(int kind, int maxWidth, int maxHeight) {
            this.kind = kind;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    public MediaStoreThumbnailFetcher(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(ImageRequest fetchRequest) {
        Uri uri = fetchRequest.uri;
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    @Override
    public ImageRequestHandler.Result load(ImageRequest fetchRequest, int flags) throws IOException {
        boolean isVideo;
        ContentResolver contentResolver = this.context.getContentResolver();
        int orientation = getOrientation(contentResolver, fetchRequest.uri);
        String type = contentResolver.getType(fetchRequest.uri);
        // A missing MIME type is treated as an image.
        if (type == null || !type.startsWith("video/")) {
            isVideo = false;
        } else {
            isVideo = true;
        }
        if (fetchRequest.hasSize()) {
            ThumbnailSize thumbnailSize = getThumbnailSize(fetchRequest.targetWidth, fetchRequest.targetHeight);
            // Full-size images are read from the stream instead of a thumbnail
            if (isVideo || thumbnailSize != ThumbnailSize.FULL) {
                long id = ContentUris.parseId(fetchRequest.uri);
                BitmapFactory.Options options = ImageRequestHandler.createOptions(fetchRequest);
                options.inJustDecodeBounds = true;
                ImageRequestHandler.calculateInSampleSize(fetchRequest.targetWidth, fetchRequest.targetHeight, thumbnailSize.maxWidth, thumbnailSize.maxHeight, options, fetchRequest);
                Bitmap bitmap = null;
                if (isVideo) {
                    // Videos still get a thumbnail in the FULL bucket, using kind 1 in place of
                    // FULL's own kind.
                    int kind = thumbnailSize == ThumbnailSize.FULL ? 1 : thumbnailSize.kind;
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, kind, options);
                } else {
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, thumbnailSize.kind, options);
                }
                // A null thumbnail drops through to the stream path below.
                if (bitmap != null) {
                    return new ImageRequestHandler.Result(bitmap, null, ImageLoader.Source.DISK, orientation);
                }
            }
        }
        // Reached when the request has no size, when an image falls into FULL, or when no
        // thumbnail came back.
        return new ImageRequestHandler.Result(null, openStream(fetchRequest), ImageLoader.Source.DISK, orientation);
    }

    /**
     * Returns the first row's orientation column, or 0 when the query gives no cursor or no rows
     * or throws a RuntimeException; the cursor is closed on every path.
     */
    public static int getOrientation(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, ORIENTATION_PROJECTION, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Picks the smallest bucket whose maxima hold both dimensions. Example: 100x80 exceeds MICRO's
     * width of 96 but fits MINI's 512x384, so MINI; 500x400 fits the width, but 400 exceeds 384,
     * so FULL.
     */
    public static ThumbnailSize getThumbnailSize(int width, int height) {
        ThumbnailSize thumbnailSize = ThumbnailSize.MICRO;
        if (width <= thumbnailSize.maxWidth && height <= thumbnailSize.maxHeight) {
            return thumbnailSize;
        }
        ThumbnailSize thumbnailSize2 = ThumbnailSize.MINI;
        if (width <= thumbnailSize2.maxWidth && height <= thumbnailSize2.maxHeight) {
            return thumbnailSize2;
        }
        return ThumbnailSize.FULL;
    }
}
