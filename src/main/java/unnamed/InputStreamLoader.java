/*
 * Specializes ContentUriLoader for InputStream data. The stream comes from the ContentResolver,
 * closing it is a plain close, and getDataClass reports InputStream.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a local Uri as an InputStream. */
public class InputStreamLoader extends ContentUriLoader<InputStream> {
    public InputStreamLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public InputStream openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        InputStream stream = contentResolver.openInputStream(uri);
        // openInputStream can return null, for example after the provider crashed. Turning that
        // into FileNotFoundException gives callers a single failure path.
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
