/*
 * On removal, deletes the entry under the held key from the registry cache; the removed
 * composition itself is ignored.
 */
package unnamed;

public class CacheEntryRemover implements ResultListener<ShapeParserComposition> {
    public final String key;

    public CacheEntryRemover(String key) {
        this.key = key;
    }

    @Override
    public void onRemove(ShapeParserComposition justATitle) {
        CacheRegistry.getCache().remove(key);
    }
}
