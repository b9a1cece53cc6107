/*
 * Identifies a transformed, decoded resource for caching by its source and signature keys, target
 * size, optional transformation, decoded class and options. updateDiskCacheKey feeds all of these
 * into a MessageDigest, while equals and hashCode compare the same fields for in-memory lookup. A
 * shared LRU cache holds the class-name bytes, so repeat keys for a class reuse its encoded name.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
  public static final LruCache<Class<?>, byte[]> resourceClassBytesCache = new LruCache<>(50L);
  public final ArrayPool arrayPool;
  public final Key sourceKey;
  public final Key signature;
  public final int width;
  public final int height;
  public final ResourceTransformation<?> transformation;
  public final Class<?> resourceClass;
  public final Options options;

  public ResourceCacheKey(
      ArrayPool arrayPool,
      Key sourceKey,
      Key signature,
      int width,
      int height,
      ResourceTransformation<?> appliedTransformation,
      Class<?> resourceClass,
      Options options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = appliedTransformation;
    this.resourceClass = resourceClass;
    this.options = options;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Width and height go into an 8-byte pooled array as two big-endian ints; for example, 100x200
    // gives 00 00 00 64 00 00 00 C8. The array is returned to the pool after hashing.
    byte[] dimensions = arrayPool.getExact(8, byte[].class);
    ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();

    // Fields are hashed in a fixed order, signature then source then size, so reordering these
    // calls changes every digest.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);
    messageDigest.update(getResourceClassBytes());

    arrayPool.put(dimensions);
  }

  public final byte[] getResourceClassBytes() {
    // On a miss, the class name is encoded and stored, so later keys for the same class reuse
    // those bytes.
    byte[] result = resourceClassBytesCache.get(resourceClass);
    if (result == null) {
      result = resourceClass.getName().getBytes(CHARSET);
      resourceClassBytesCache.put(resourceClass, result);
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      return height == other.height
          && width == other.width
          && Util.bothNullOrEqual(transformation, other.transformation)
          && resourceClass.equals(other.resourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    // A null transformation contributes no term to the hash.
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + resourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + resourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }
}
