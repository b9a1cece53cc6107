/*
 * Looks for a disk-cached resource file for the current request and starts loading it. It walks
 * each pair of source key and registered resource class, builds a ResourceCacheKey for each pair,
 * and asks the disk cache for a file. When a file is found, it tries that file's model loaders in
 * turn until one yields load data the helper can decode. sourceIndex, resourceIndex and
 * modelLoaderIndex keep the position, so a repeated startNext call resumes where the last one
 * stopped. Fetch results return through onDataReady and onLoadFailed, which forward them to the
 * callback tagged as resource disk cache data.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Generates {@link DataFetcher}s from cache files containing transformed or downsampled
 * resource data.
 */
public class CacheFileDataGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object> {

  public final DecodeHelper<?> helper;
  public final FetcherGenerator.Callback callback;

  public int sourceIndex;

  /**
   * Starts at -1 because the loop increments it before use, so the first key built uses resource
   * class 0.
   */
  public int resourceIndex = -1;
  public Key sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;

  public int modelLoaderIndex;
  public volatile ModelLoader.LoadData<?> loadData;
  public File cacheFile;

  public ResourceCacheKey cacheKey;

  public CacheFileDataGenerator(DecodeHelper<?> helper, FetcherGenerator.Callback callback) {
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public boolean startNext() {
    List<Key> sourceIds = helper.getCacheKeys();
    if (sourceIds.isEmpty()) {
      return false;
    }
    List<Class<?>> resourceClasses = helper.getRegisteredResourceClasses();
    if (resourceClasses.isEmpty()) {
      // With no resource classes, a request for a File just has no cached resource. Any other
      // transcode class has no load path, which is an error.
      if (File.class.equals(helper.getTranscodeClass())) {
        return false;
      }

      throw new IllegalStateException(
          "Failed to find any load path from " + helper.getModelClass() + " to "
              + helper.getTranscodeClass());
    }

    // Loops until a cache file with untried model loaders is found. For example, 2 source keys and
    // 3 resource classes give at most 6 lookups, in the order (0,0), (0,1), (0,2), (1,0) and so
    // on, and after the last pair the method returns false.
    while (modelLoaders == null || !hasNextModelLoader()) {
      resourceIndex++;
      if (resourceIndex >= resourceClasses.size()) {
        sourceIndex++;
        if (sourceIndex >= sourceIds.size()) {
          return false;
        }
        resourceIndex = 0;
      }

      Key sourceId = sourceIds.get(sourceIndex);
      Class<?> resourceClass = resourceClasses.get(resourceIndex);

      ResourceTransformation<?> transformation = helper.getTransformation(resourceClass);
      cacheKey =
          new ResourceCacheKey(
              helper.getArrayPool(),
              sourceId,
              helper.getSignature(),
              helper.getWidth(),
              helper.getHeight(),
              transformation,
              resourceClass,
              helper.getOptions());

      cacheFile = helper.getDiskCache().getCachedFile(cacheKey);
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    // Cleared so that, when no loader starts, cancel does not reach a fetcher left over from an
    // earlier attempt.
    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(
              cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
      // A loader may return null, or data whose class has no decode path; both cases fall through
      // to the next loader.
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(helper.getPriority(), this);
      }
    }
    return started;
  }

  public final boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    // loadData is volatile, so it is read once into a local; startNext on another thread could
    // otherwise replace it between the null check and the cancel call.
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataOrigin.RESOURCE_DISK_CACHE, cacheKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, DataOrigin.RESOURCE_DISK_CACHE);
  }
}
