/*
 * Keyed file cache contract: fetch a cached file, or write an entry with a file filter; a nested
 * factory creates instances.
 */
package unnamed;

import java.io.File;

public interface DiskCache {
    File getCachedFile(Key key);

    void writeToCache(Key key, EntryFilter filter);

    public static interface EntryFilter {
        boolean isAcceptable(File file);
    }

    public interface Factory {
        DiskCache create();
    }
}
