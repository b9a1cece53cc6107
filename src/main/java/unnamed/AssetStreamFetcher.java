/*
 * The constructor passes the manager and path to BaseAssetFetcher, typed to InputStream. This
 * subclass opens the path through the AssetManager, reports InputStream as its data type and
 * closes the stream it was given.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Fetches an {@link InputStream} from a local asset path. */
public class AssetStreamFetcher extends BaseAssetFetcher<InputStream> {

    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public InputStream openStream(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }
}
