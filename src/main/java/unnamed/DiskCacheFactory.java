/*
 * Builds a file-per-entry disk cache in a directory supplied by a provider, creating the directory
 * if needed. Each key is hashed into a hex file name. Reads touch the file's modification time.
 * Writes go through a temporary file that the filter fills before it is renamed into place. After
 * each successful write the cache sums its file sizes and deletes the oldest-modified files until
 * the total fits the limit. Reads and writes are synchronized on the cache instance.
 */
package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Makes a disk cache in the directory its provider gives: one file per key (named by the key's
 * SHA-256), the least recently used files deleted once the total passes the size limit.
 */
public class DiskCacheFactory implements DiskCache.Factory {

    public interface DirectoryProvider {
        File getDiskCacheDirectory();
    }

    public final DirectoryProvider directoryProvider;
    public final long maxSize;

    public DiskCacheFactory(DirectoryProvider directoryProvider, long maxSize) {
        this.directoryProvider = directoryProvider;
        this.maxSize = maxSize;
    }

    /** Null when there is no directory to use. */
    @Override
    public DiskCache create() {
        File dir = directoryProvider.getDiskCacheDirectory();
        // Gives null when the directory is missing and cannot be created, or when the path exists
        // as a regular file.
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        return new FileDiskCache(dir, maxSize);
    }

    public static final class FileDiskCache implements DiskCache {
        public final File directory;
        public final long maxSize;

        public FileDiskCache(File directory, long maxSize) {
            this.directory = directory;
            this.maxSize = maxSize;
        }

        public static String fileName(Key key) {
            try {
                // Makes a new digest per call, since MessageDigest instances are not thread-safe;
                // the 32-byte hash gives a 64-character lowercase hex name.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(digest);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest.digest()) {
                    // %02x keeps leading zeros and formats a negative byte as unsigned, so 0x0a
                    // becomes "0a" and -1 becomes "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // SHA-256 is an algorithm every Java platform must provide, so this branch is not
                // expected to be reached.
                throw new IllegalStateException(e);
            }
        }

        /** The file for the key, or null when nothing is cached under it; a hit counts as a use. */
        @Override
        public synchronized File getCachedFile(Key key) {
            File file = new File(directory, fileName(key));
            if (!file.isFile()) {
                return null;
            }
            // trimToSize sorts by the modification time as a last-use time, so touching a file on
            // a hit keeps recently read entries from being deleted first.
            file.setLastModified(System.currentTimeMillis());
            return file;
        }

        /** The filter writes a temporary file; only an accepted file becomes the entry. */
        @Override
        public synchronized void writeToCache(Key key, EntryFilter filter) {
            File target = new File(directory, fileName(key));
            // An existing entry is kept as it is, and the filter is not called.
            if (target.isFile()) {
                return;
            }
            // The temporary name ends in .tmp, so trimToSize leaves it out of the size count and
            // the deletion order.
            File tmp = new File(directory, target.getName() + ".tmp");
            try {
                // The rename is attempted only when the filter accepts, and trimming runs only
                // after a new entry has really been stored.
                if (filter.isAcceptable(tmp) && tmp.renameTo(target)) {
                    trimToSize();
                }
            } finally {
                // Runs in every case; after a successful rename the temporary file no longer
                // exists, so this only clears a rejected or failed write.
                tmp.delete();
            }
        }

        /**
         * Called from writeToCache while the cache's lock is held.
         */
        public void trimToSize() {
            File[] files = directory.listFiles((dir, name) -> !name.endsWith(".tmp"));
            // listFiles returns null on an I/O error or when the directory no longer exists.
            if (files == null) {
                return;
            }
            long total = 0;
            for (File f : files) {
                total += f.length();
            }
            // Sorts by oldest modification time first, so the least recently used files are
            // deleted first.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            // Example with limit 100 and files of 60, 30 and 50 bytes from oldest to newest, total
            // 140: deleting the 60-byte file leaves 80, and the loop stops.
            for (int i = 0; i < files.length && total > maxSize; i++) {
                total -= files[i].length();
                files[i].delete();
            }
        }
    }
}
