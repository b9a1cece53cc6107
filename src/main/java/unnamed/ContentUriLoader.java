/*
 * loadData asks the subclass to open the Uri, keeps the result in data and reports it to the
 * callback. cleanup later closes that same object through the subclass and clears it, so loadData
 * must come before cleanup for anything to be released. cancel does nothing, and the source is
 * always reported as LOCAL.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Fetches a local Uri through the content resolver; subclasses say what to open and how to close it. */
public abstract class ContentUriLoader<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;
    /**
     * Written by loadData and cleared by cleanup. It stays null when the first open fails, because
     * the assignment never happens.
     */
    public T data;

    public ContentUriLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract T openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void close(T data) throws IOException;

    /**
     * Only FileNotFoundException becomes onLoadFailed; a runtime exception from openDescriptor
     * propagates to the caller. A null returned by the subclass is passed to onDataReady as is.
     */
    @Override
    public final void loadData(Request.Priority priority, DataCallback<? super T> callback) {
        try {
            data = openDescriptor(uri, contentResolver);
        } catch (FileNotFoundException e) {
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
            data = null;
        }
    }

    /** Opening is quick and cannot be stopped halfway. */
    @Override
    public void cancel() {
    }

    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}
