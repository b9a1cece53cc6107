/*
 * Looks up cached data on disk for a list of cache keys and starts a fetch from the first cache
 * file some model loader can handle. startNext keeps its place in keyIndex and sourceIndex, so a
 * later call resumes with the next loader or key. The started fetcher reports back here, and the
 * outcome is forwarded to the callback with the current key and DATA_DISK_CACHE origin.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object> {
  public final List<Key> keys;
  public final DecodeHelper<?> helper;
  public final FetcherGenerator.Callback callback;
  public int keyIndex;
  public Key currentKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int sourceIndex;
  public File cacheFile;
  public volatile ModelLoader.LoadData<?> loadData;

  public DataCacheGenerator(DecodeHelper<?> helper, FetcherGenerator.Callback cb) {
    this(helper.getCacheKeys(), helper, cb);
  }

  public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, FetcherGenerator.Callback cb) {
    // keyIndex starts at -1 because startNext increments before reading, so the first key examined
    // is index 0.
    this.keyIndex = -1;
    this.keys = cacheKeys;
    this.helper = helper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    // A new key is tried only while no loader list exists or the current one is used up; keys with
    // no cached file or no loaders are passed over, and false is returned once every key has been
    // tried.
    while (modelLoaders == null || !hasNextModelLoader()) {
      keyIndex++;
      if (keyIndex >= keys.size()) {
        return false;
      }

      Key sourceId = keys.get(keyIndex);
      Key originalKey = new DataCacheKey(sourceId, helper.getSignature());
      cacheFile = helper.getDiskCache().getCachedFile(originalKey);
      if (cacheFile != null) {
        this.currentKey = sourceId;
        modelLoaders = helper.getModelLoaders(cacheFile);
        sourceIndex = 0;
      }
    }

    // Each remaining loader is asked for load data for the file at the requested size; the first
    // whose fetcher data class has a load path starts loading, and the loaders after it wait for a
    // later call.
    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(sourceIndex++);
      loadData =
          modelLoader.buildLoadData(
              cacheFile,
              helper.getWidth(),
              helper.getHeight(),
              helper.getOptions());
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(helper.getPriority(), this);
      }
    }
    return started;
  }

  public final boolean hasNextModelLoader() {
    return sourceIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    // The volatile field is read once into a local, so startNext resetting it between the check
    // and the call cannot cause a null dereference.
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    // The current key is passed both as the source key and as the attempted key.
    callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataOrigin.DATA_DISK_CACHE, currentKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(currentKey, e, loadData.fetcher,
        DataOrigin.DATA_DISK_CACHE);
  }
}
