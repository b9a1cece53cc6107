/*
 * Holds a value that evaluate returns after recording the frame arguments in the holder's own
 * PathBuilder; the base getValue ignores that builder and returns the stored value. Each holder
 * has one builder, and every evaluate call reuses it.
 */
package unnamed;

public class ValueHolder<T> {
    public final PathBuilder<T> pathBuilder = new PathBuilder<>();
    public T value = null;
    public ValueHolder(T value) {
        this.value = value;
    }
    public T getValue(PathBuilder<T> pathBuilder) {
        return value;
    }

    public final T evaluate(float rangeStart, float rangeEnd, T rangeLength, T progress, float local, float global, float scale) {
        PathBuilder<T> objectPathBuilder = this.pathBuilder;
        objectPathBuilder.addKeyframe(rangeStart, rangeEnd, rangeLength, progress, local, global, scale);
        return this.getValue(objectPathBuilder);
    }

    public ValueCallback<?, ?> provider;

    public final void setProvider(ValueCallback<?, ?> provider) {
        this.provider = provider;
    }
}
