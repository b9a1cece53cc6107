package unnamed;

import android.content.Context;

/** Changes a decoded resource (e.g. scales a bitmap); part of the cache keys of what it makes. */
public interface ResourceTransformation<T> extends Key {
    /** Returns the given resource when nothing changed, else a new one (the caller recycles the old). */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
