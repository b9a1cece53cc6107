/*
 * Returns the disk cache directory inside the app's cache directory: the named subdirectory when a
 * name was given, the cache directory itself when the name is null, and null when the context has
 * no cache directory. Nothing is created on disk here.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class DiskCacheDirectoryFactory  implements DiskCacheFactory.DirectoryProvider{

    public final Context context;
    public final String cacheDirName;

    public DiskCacheDirectoryFactory(Context context, String diskCacheName){
        this.context = context;
        this.cacheDirName = diskCacheName;
    }


    @Override
    public File getDiskCacheDirectory(){
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;
        if (cacheDirName != null){
            cacheDir = new File(cacheDir, cacheDirName);
        }
        return cacheDir;
    }
}
