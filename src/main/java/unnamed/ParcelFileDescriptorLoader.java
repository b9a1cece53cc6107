/*
 * A ContentUriLoader specialised to ParcelFileDescriptor: it opens the Uri through the content
 * resolver, closes the descriptor when done and reports its data type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a local Uri read-only as a ParcelFileDescriptor. */
public class ParcelFileDescriptorLoader extends ContentUriLoader<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Mode "r" opens the Uri read-only. A provider may return null here, and that case is
        // turned into FileNotFoundException so callers see one failure type.
        AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, "r");
        if (afd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the inner descriptor is kept, and close releases the file through it.
        return afd.getParcelFileDescriptor();
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
