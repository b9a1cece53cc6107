/*
 * Checks the eviction and size rules of the caches and pools: BitmapLruCache counted in bitmap
 * bytes, ByteArrayPool and ArrayPool with their fit and limit rules, an LruCache release hook, and
 * a DiskCache that keeps a file only when the writer returns true.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheRulesTest {

    @Test
    public void bitmapCacheEvictsLeastRecentlyUsedAndDropsOversizedPuts() {
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888); // 400 bytes each
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // 800 bytes holds exactly two 10×10 ARGB_8888 bitmaps at 4 bytes per pixel.
        BitmapLruCache cache = new BitmapLruCache(800);
        cache.put("a", a);
        cache.put("b", b);
        // Reading a makes b the least recently used, so putting c evicts b rather than a.
        cache.get("a");
        cache.put("c", c);
        assertSame(a, cache.get("a"));
        assertNull(cache.get("b"));
        cache.put("a", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)); // 1600 > 800
        assertNull(cache.get("a"));
        // The 1600-byte put is not kept and also drops the old a, leaving only c's 400 bytes.
        assertEquals(400, cache.size());
    }

    @Test
    public void byteArrayPoolGivesTheSmallestFittingArrayAndKeepsItsLimit() {
        ByteArrayPool pool = new ByteArrayPool(100);
        byte[] small = new byte[10];
        byte[] big = new byte[50];
        pool.put(big);
        pool.put(small);
        // Both arrays fit the 100-byte limit, 60 bytes held. A request for 8 gets the 10-byte
        // array, the smallest that fits, and 20 then gets the 50-byte one.
        assertSame(small, pool.get(8));
        assertEquals(50, pool.get(20).length);
        pool.put(new byte[101]);
        // A 101-byte array exceeds the 100-byte limit and is not kept, so the pool stays empty
        // after both takes.
        assertEquals(0, pool.currentSize);
    }

    @Test
    public void arrayPoolReusesWithinEightTimesAndExactOnlyForTheSameLength() {
        ArrayPool pool = new ArrayPool(1024);
        byte[] array = new byte[64];
        pool.put(array);
        assertNotSame(array, pool.get(4, byte[].class)); // 64 > 8 * 4
        assertNotSame(array, pool.getExact(32, byte[].class));
        // 16 × 8 = 128 ≥ 64, so this request reuses the pooled array.
        assertSame(array, pool.get(16, byte[].class));
        assertEquals(0, pool.currentSize);
    }

    @Test
    public void lruCacheReleasesEvictedEntries() {
        List<String> released = new ArrayList<>();
        LruCache<String, String> cache = new LruCache<String, String>(2) {
            @Override
            public void releaseEntry(String key, String item) {
                released.add(key);
            }
        };
        cache.put("x", "1");
        cache.put("y", "2");
        cache.get("x");
        cache.put("z", "3");
        // Reading x leaves y as the eldest, so adding z to the two-entry cache evicts and releases
        // only y.
        assertEquals(List.of("y"), released);
    }

    @Test
    public void diskCacheKeepsOnlyAcceptedWrites() throws Exception {
        File dir = Files.createTempDirectory("disk").toFile();
        DiskCache cache = new DiskCacheFactory(() -> dir, 1024).create();
        Key key = new ObjectKey("picture");
        // A writer returning false leaves no cached file for the key.
        cache.writeToCache(key, file -> false);
        assertNull(cache.getCachedFile(key));
        cache.writeToCache(key, file -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(cache.getCachedFile(key).toPath()));
    }
}
