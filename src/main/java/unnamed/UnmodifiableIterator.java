/*
 * Base for read-only iterators: subclasses supply hasNext and next, while remove is final and
 * cannot be overridden.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over a read-only collection: {@link #remove()} always throws. */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    protected UnmodifiableIterator() {
    }

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
