/*
 * A two-way cursor over a fixed count of positions: the subclass supplies get, and next or
 * previous each moves the position and reads one element.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A list iterator over positions 0..size-1 that reads each element through {@link #get(int)}. */
public abstract class AbstractSubList<E> extends ImmutableListIterator<E> {
    private final int size;
    private int position;

    protected AbstractSubList(int size, int position) {
        // Position may equal size, meaning past the end; size 3 allows positions 0 to 3.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " not in [0, " + size + "]");
        }
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads and then advances: at position 2 of 3 it returns get(2) and leaves position 3.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so next followed by previous returns the same element.
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
