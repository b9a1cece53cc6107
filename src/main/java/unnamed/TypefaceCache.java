/*
 * Process-wide cache, reached through getInstance, that maps string keys to parsed compositions in
 * a BoundedCache sized 20. Null keys are ignored by put and yield null from get.
 */
package unnamed;

public class TypefaceCache {
    public static final TypefaceCache instance = new TypefaceCache();
    public final BoundedCache<String, ShapeParserComposition> cache = new BoundedCache<>(20);

    public static TypefaceCache getInstance() {
        return instance;
    }

    public ShapeParserComposition get(String key) {
        if (key == null) {
            return null;
        }
        return this.cache.get(key);
    }

    public void put(String key, ShapeParserComposition typeface) {
        if (key == null) {
            return;
        }
        this.cache.put(key, typeface);
    }
}
