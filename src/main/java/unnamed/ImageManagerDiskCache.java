/*
 * Builds a disk cache in a named cache directory, by default "image_manager_disk_cache" limited to
 * 262144000 bytes, which is 250 MiB.
 */
package unnamed;

import android.content.Context;

public final class ImageManagerDiskCache extends DiskCacheFactory {

  public ImageManagerDiskCache(Context context) {
    this(context, "image_manager_disk_cache", 262144000);
  }

  public ImageManagerDiskCache(final Context context, final String diskCacheName,
      long diskCacheSize) {
    super(new DiskCacheDirectoryFactory(context, diskCacheName), diskCacheSize);
  }
}
