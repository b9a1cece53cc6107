/*
 * Opens an asset synchronously in loadData and keeps the opened value so cleanup can close and
 * forget it. Subclasses supply only the open and close steps, and the data is always reported as
 * local.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

/** Fetches an asset by its path under assets/; subclasses say how to open and close it. */
public abstract class BaseAssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public BaseAssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract T openStream(AssetManager assetManager, String path) throws IOException;

    public abstract void close(T data) throws IOException;

    @Override
    public void loadData(Request.Priority priority, DataCallback<? super T> callback) {
        try {
            // On failure, data keeps its previous value, the callback gets the IOException, and
            // onDataReady is not called.
            data = openStream(assetManager, assetPath);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                close(data);
            } catch (IOException ignored) {
                // Nothing more to release.
            }
            // Cleared so that a second cleanup does nothing.
            data = null;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}
