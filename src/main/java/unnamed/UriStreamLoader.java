/*
 * Loads thumbnail streams for media store URIs; other URIs and non-thumbnail sizes are declined.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriStreamLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to the caller's activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returns null for sizes that are not thumbnail sizes, which declines the load.
        if (!MediaStoreUtils.isThumbnailSize(width, height)) {
            return null;
        }
        // The URI itself serves as the cache key.
        return new LoadData<>(new ObjectKey(uri), ThumbnailFetcher.create(this.context, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtils.isMediaStoreUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory model) {
            // Each call builds a new loader; the multi-loader factory argument is not used.
            return new UriStreamLoader(this.context);
        }
    }

}
