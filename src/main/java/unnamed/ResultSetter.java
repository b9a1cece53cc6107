/*
 * Transformer that stores its input, cast to AdContent, on the holder and returns the holder
 * itself; a value that is not AdContent throws ClassCastException.
 */
package unnamed;

public final class ResultSetter implements Transformer {
    public final ContentHolder owner;

    public ResultSetter(ContentHolder contentHolder) {
        this.owner = contentHolder;
    }

    @Override
    public final Object apply(Object value) {
        ContentHolder contentHolder = this.owner;
        contentHolder.adContent = (AdContent) value;
        return contentHolder;
    }
}
