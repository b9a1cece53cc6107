/*
 * Identifies one load request by combining model, signature, target size, transformations,
 * resource and transcode classes and options. Two keys are equal only when all eight parts match.
 * The constructor rejects null for every reference part, so equals and hashCode call methods on
 * them without checks. The hash is computed lazily and cached, and the key cannot feed a disk
 * cache digest.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Map;

public class EngineKey implements Key {
  public final Object model;
  public final int width;
  public final int height;
  public final Class<?> resourceClass;
  public final Class<?> transcodeClass;
  public final Key signature;
  public final Map<Class<?>, ResourceTransformation<?>> transformations;
  public final Options options;

  /**
   * Cached hash, where 0 means not yet computed, so a key whose real hash is 0 recomputes on every
   * call. Caching is sound because every other field is final.
   */
  public int hash;

  public EngineKey(
      Object model,
      Key signature,
      int width,
      int height,
      Map<Class<?>, ResourceTransformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    this.model = Checks.checkNotNull(model);
    this.signature = Checks.checkNotNull(signature, "Signature must not be null");
    this.width = width;
    this.height = height;
    this.transformations = Checks.checkNotNull(transformations);
    this.resourceClass = Checks.checkNotNull(resourceClass, "Resource class must not be null");
    this.transcodeClass = Checks.checkNotNull(transcodeClass, "Transcode class must not be null");
    this.options = Checks.checkNotNull(options);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Throws on every call, so this key must never be used where a disk cache key is written.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EngineKey) {
      EngineKey other = (EngineKey) o;
      return model.equals(other.model)
          && signature.equals(other.signature)
          && height == other.height
          && width == other.width
          && transformations.equals(other.transformations)
          && resourceClass.equals(other.resourceClass)
          && transcodeClass.equals(other.transcodeClass)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold over the same fields that equals compares, so equal keys always get
    // equal hashes.
    if (hash == 0) {
      hash = model.hashCode();
      hash = 31 * hash + signature.hashCode();
      hash = 31 * hash + width;
      hash = 31 * hash + height;
      hash = 31 * hash + transformations.hashCode();
      hash = 31 * hash + resourceClass.hashCode();
      hash = 31 * hash + transcodeClass.hashCode();
      hash = 31 * hash + options.hashCode();
    }
    return hash;
  }

  @Override
  public String toString() {
    // Prints the cached hash field as is, which shows 0 if hashCode has not run yet.
    return "EngineKey{"
        + "model=" + model
        + ", width=" + width
        + ", height=" + height
        + ", resourceClass=" + resourceClass
        + ", transcodeClass=" + transcodeClass
        + ", signature=" + signature
        + ", hashCode=" + hash
        + ", transformations=" + transformations
        + ", options=" + options
        + '}';
  }
}
