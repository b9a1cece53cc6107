package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that rejects {@code add} and {@code set}.
 */
public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
