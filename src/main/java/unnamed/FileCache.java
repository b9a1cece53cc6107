/*
 * Stores response entries as one file per key under rootDirectory and keeps an in-memory index
 * from key to file size for the size limit. initialize() rebuilds that index from disk and must
 * run first, because get() answers only for indexed keys. put() writes a file, indexes its length
 * and prunes; get() reads the same layout back, and any read failure removes the entry.
 * initialize, get, put and remove are synchronized, while prune and the index helpers take no lock
 * of their own.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The response cache on disk: one file per key in the root folder, holding the key, the cache
 * fields, the headers and the body. When the folder grows past its limit the least recently used
 * entries are removed.
 */
public class FileCache implements CacheStorage {
    /**
     * 5 * 1024 * 1024 = 5242880 bytes. This value caps both the total of all indexed file sizes
     * and the size of a single body.
     */
    public static final int DEFAULT_MAX_BYTES = 5 * 1024 * 1024;
    /**
     * Written as the first int of every file. readHeader rejects any file that does not start with
     * it, and initialize then deletes that file.
     */
    public static final int MAGIC = 0x20150306;

    public final File rootDirectory;
    public final int maxBytes;
    /** Key to file size, in access order. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, .75f, true);
    /**
     * Sum of the sizes held in entries; putIndex, removeIndex and prune keep it equal to that sum.
     */
    public long totalSize = 0;

    public FileCache(File rootDirectory) {
        this(rootDirectory, DEFAULT_MAX_BYTES);
    }

    public FileCache(File rootDirectory, int maxBytes) {
        this.rootDirectory = rootDirectory;
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized void initialize() {
        // A missing folder is created, and there is then nothing to index.
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
            return;
        }
        File[] files = rootDirectory.listFiles();
        // listFiles returns null when the path is not a readable directory, which leaves the index
        // empty.
        if (files == null) {
            return;
        }
        for (File file : files) {
            try (DataInputStream in = open(file)) {
                String key = readHeader(in);
                // Each file is indexed under the key stored inside it, not under its name, with
                // its full length; files with a wrong first int or a short header are deleted. The
                // index is not pruned here.
                putIndex(key, file.length());
            } catch (IOException e) {
                file.delete();
            }
        }
    }

    @Override
    public synchronized Entry get(String key) {
        // A key that is not indexed returns null without touching the disk.
        if (!entries.containsKey(key)) {
            return null;
        }
        File file = getFileForKey(key);
        try (DataInputStream in = open(file)) {
            String storedKey = readHeader(in);
            if (!key.equals(storedKey)) {
                // Two keys with the same file name: the file belongs to the other one.
                removeIndex(key);
                return null;
            }
            Entry entry = new Entry();
            entry.etag = readNullable(in);
            entry.firstTimestamp = in.readLong();
            entry.secondTimestamp = in.readLong();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            // Headers go into a list, which keeps their order and repeats, and into a
            // case-insensitive map, where a repeated name keeps its last value.
            int count = in.readInt();
            List<HttpHeader> headers = new ArrayList<>(count);
            Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < count; i++) {
                HttpHeader header = new HttpHeader(in.readUTF(), in.readUTF());
                headers.add(header);
                headerMap.put(header.getName(), header.getValue());
            }
            entry.headers = headers;
            entry.responseHeaders = headerMap;
            // If the file is shorter than the stored body length, readFully throws EOFException,
            // and the catch removes the entry.
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            remove(key);
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        // A null body is written as zero bytes.
        byte[] data = entry.data == null ? new byte[0] : entry.data;
        // Only the body is compared with the limit. With the default, a 6 MiB body is skipped, and
        // whatever was stored for the key before is kept.
        if (data.length > maxBytes) {
            return;
        }
        File file = getFileForKey(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(MAGIC);
            // writeUTF throws UTFDataFormatException for strings over 65535 encoded bytes, so a
            // very long key or header value ends in the catch below.
            out.writeUTF(key);
            writeNullable(out, entry.etag);
            out.writeLong(entry.firstTimestamp);
            out.writeLong(entry.secondTimestamp);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            List<HttpHeader> headers = entry.headers;
            // Without a header list, the header map is encoded instead; with neither, zero headers
            // are written.
            if (headers == null) {
                headers = NetworkResponse.encodeHeaders(entry.responseHeaders);
            }
            if (headers == null) {
                headers = new ArrayList<>();
            }
            out.writeInt(headers.size());
            for (HttpHeader header : headers) {
                out.writeUTF(header.getName());
                out.writeUTF(header.getValue());
            }
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            // The partial file is deleted, and the method returns before indexing or pruning.
            file.delete();
            return;
        }
        // The index holds the full file length, header included. prune then runs with this key at
        // the most recent end, but it can still remove this key when its file alone exceeds
        // maxBytes.
        putIndex(key, file.length());
        prune();
    }

    public synchronized void remove(String key) {
        // Also works for keys that are not indexed; deleting a missing file just returns false.
        getFileForKey(key).delete();
        removeIndex(key);
    }

    /** The file name: the key's hash over its two halves, so long URLs make short names. */
    public File getFileForKey(String key) {
        // For "abcd", half is 2, and the hash codes of "ab" (3105) and "cd" (3169) give the name
        // "c21c61". Different keys can share a name, which is why get compares the stored key.
        int half = key.length() / 2;
        String name = Integer.toHexString(key.substring(0, half).hashCode())
                + Integer.toHexString(key.substring(half).hashCode());
        return new File(rootDirectory, name);
    }

    public void prune() {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        // Example: with maxBytes 10 and a=4, b=4, c=4 in that order, the total is 12, so a is
        // deleted and the loop stops at 8.
        while (totalSize > maxBytes && it.hasNext()) {
            Map.Entry<String, Long> oldest = it.next();
            getFileForKey(oldest.getKey()).delete();
            totalSize -= oldest.getValue();
            it.remove();
        }
    }

    public void putIndex(String key, long size) {
        Long old = entries.put(key, size);
        // Replacing an entry adds only the difference: going from 3 to 5 adds 2.
        totalSize += size - (old == null ? 0 : old);
    }

    public void removeIndex(String key) {
        Long old = entries.remove(key);
        // Removing a key that is not indexed leaves totalSize unchanged.
        if (old != null) {
            totalSize -= old;
        }
    }

    public static DataInputStream open(File file) throws IOException {
        return new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
    }

    public static String readHeader(DataInputStream in) throws IOException {
        if (in.readInt() != MAGIC) {
            throw new IOException("not a cache file");
        }
        return in.readUTF();
    }

    public static void writeNullable(DataOutputStream out, String value) throws IOException {
        // A boolean marks whether a string follows, so null round-trips through readNullable.
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    public static String readNullable(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
