/*
 * Opens images whose URI has the "content" scheme by asking the app's ContentResolver for a
 * stream. It reports each result as coming from disk.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ContentUriFetcher extends ImageRequestHandler {
    public final Context context;

    public ContentUriFetcher(Context context) {
        this.context = context;
    }

    @Override
    public ImageRequestHandler.Result load(ImageRequest imageSource, int target) throws IOException {
        // The target argument is not used. The opened stream goes to the Result, which now owns
        // it.
        return new ImageRequestHandler.Result(this.openStream(imageSource), ImageLoader.Source.DISK);
    }

    @Override
    public boolean canHandle(ImageRequest imageSource) {
        return "content".equals(imageSource.uri.getScheme());
    }

    public InputStream openStream(ImageRequest imageSource) throws FileNotFoundException {
        // openInputStream throws FileNotFoundException when the provider cannot open the URI, and
        // load passes that on to its caller.
        return this.context.getContentResolver().openInputStream(imageSource.uri);
    }
}
