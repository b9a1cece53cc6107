/*
 * A read-only list backed by a private array. AbstractList derives iteration, equality and hashing
 * from get and size. Its add, set and remove throw because they are not overridden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list that cannot be changed; it holds its own copy of the elements. */
public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Shared by every empty result. The unchecked cast in of() is sound because an empty list can
     * never return an element.
     */
    private static final ImmutableList<Object> EMPTY = new ImmutableList<>(new Object[0]);

    private final Object[] elements;

    private ImmutableList(Object[] elements) {
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) EMPTY;
    }

    /** A list of a copy of {@code elements}; null elements are not allowed. */
    public static <E> ImmutableList<E> asList(Object[] elements) {
        if (elements.length == 0) {
            return of();
        }
        // The array is cloned before the null scan, so later writes to the caller's array cannot
        // change the list or slip a null past the check.
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ImmutableList<>(copy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
