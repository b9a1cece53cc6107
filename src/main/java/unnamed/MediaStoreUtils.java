/*
 * Checks whether a Uri belongs to the media store and whether a requested size is small enough for
 * the store's own thumbnails. Both checks are static and share only the two size limits.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** Tells media-store Uris and thumbnail-sized requests apart. */
public final class MediaStoreUtils {
    /** The largest thumbnail the media store makes (MINI_KIND). */
    public static final int MINI_THUMB_WIDTH = 512;
    public static final int MINI_THUMB_HEIGHT = 384;

    private MediaStoreUtils() {
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A Uri matches only with both the content scheme and the exact authority "media"; a null
        // Uri, a file Uri or another provider's content Uri gives false.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    /** A size the media store's thumbnails can serve: known and at most MINI_KIND. */
    public static boolean isThumbnailSize(int width, int height) {
        // For example, 512x384 passes, 512x385 fails on height, and either side equal to
        // Target.SIZE_ORIGINAL fails because that size is unknown.
        return width != Target.SIZE_ORIGINAL && height != Target.SIZE_ORIGINAL
                && width <= MINI_THUMB_WIDTH && height <= MINI_THUMB_HEIGHT;
    }
}
